/* Stand-in for Yandex Mobile Ads (can't be had here): the interstitial callbacks, with an empty base class. */
package com.yandex.mobile.ads;

public interface InterstitialEventListener {
    void onAdLeftApplication();
    void onAdOpened();
    void onAdClosed();
    void onInterstitialLoaded();
    void onInterstitialFailedToLoad(AdRequestError error);
    void onInterstitialShown();
    void onInterstitialDismissed();

    class SimpleInterstitialEventListener implements InterstitialEventListener {
        public void onAdLeftApplication() {
        }

        public void onAdOpened() {
        }

        public void onAdClosed() {
        }

        public void onInterstitialLoaded() {
        }

        public void onInterstitialFailedToLoad(AdRequestError error) {
        }

        public void onInterstitialShown() {
        }

        public void onInterstitialDismissed() {
        }
    }
}
