/* Stand-in for the MdotM SDK (can't be had here): the listener a load request carries. */
package com.mdotm.android.listener;

import com.mdotm.android.nativeads.MdotMNativeAd;

import java.util.ArrayList;

public interface MdotMAdEventListener {
    void onDismissScreen();
    void onFailedToReceiveInterstitialAd();
    void onInterstitialAdClick();
    void onInterstitialDismiss();
    void onLeaveApplicationFromInterstitial();
    void onReceiveInterstitialAd();
    void willShowInterstitial();
    void didShowInterstitial();
    void onReceiveNativeAd(ArrayList<MdotMNativeAd> nativeAds);
    void onNativeAdClick();
    void onFailedToReceiveNativeAd();
    void onRewardedVideoComplete(boolean completed, String reward);
}
