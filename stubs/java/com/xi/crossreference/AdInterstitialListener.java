/* Stand-in for the Ximad house-network SDK (can't be had here): the cross-reference interstitial callbacks. */
package com.xi.crossreference;

public interface AdInterstitialListener {
    void onAdFailedToLoad();
    void onAdDidLoad();
    void onAdDisplayed();
    void onAdClicked();
    void onAdClosed();
}
