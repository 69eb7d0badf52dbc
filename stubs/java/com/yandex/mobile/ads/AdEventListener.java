/* Stand-in for Yandex Mobile Ads (can't be had here): the banner callbacks, with an empty base class. */
package com.yandex.mobile.ads;

public interface AdEventListener {
    void onAdLoaded();
    void onAdFailedToLoad(AdRequestError error);
    void onAdClosed();
    void onAdLeftApplication();
    void onAdOpened();

    class SimpleAdEventListener implements AdEventListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(AdRequestError error) {
        }

        public void onAdClosed() {
        }

        public void onAdLeftApplication() {
        }

        public void onAdOpened() {
        }
    }
}
