/* Stand-in for the Smaato SDK's interstitial listener (can't be had here). */
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
    void onReadyToShow();
    void onFailedToLoadAd();
    void onWillShow();
    void onWillOpenLandingPage();
    void onWillClose();
}
