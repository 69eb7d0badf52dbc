/* Stand-in for the Facebook Audience Network SDK (the real SDK can't be had here): the interstitial's event listener. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
