/*
 * Stand-in for the AdMarvel SDK (the real SDK can't be had here): the interstitial. A request with
 * both ids non-empty hands an AdMarvelAd to onReceiveInterstitialAd; displayInterstitial with that
 * ad opens the placeholder Dialog once.
 */
package com.admarvel.android.ads;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import standin.StandIn;

public class AdMarvelInterstitialAds {

    public interface AdMarvelInterstitialAdListener {

        void onReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork sdkAdNetwork, AdMarvelInterstitialAds interstitialAds, AdMarvelAd admarvelAd);

        void onRequestInterstitialAd(AdMarvelInterstitialAds interstitialAds);

        void onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork sdkAdNetwork, AdMarvelInterstitialAds interstitialAds, int errorCode, AdMarvelUtils.ErrorReason reason);

        void onCloseInterstitialAd(AdMarvelInterstitialAds interstitialAds);

        void onAdmarvelActivityLaunched(AdMarvelActivity activity, AdMarvelInterstitialAds interstitialAds);

        void onClickInterstitialAd(String url, AdMarvelInterstitialAds interstitialAds);

        void onInterstitialDisplayed(AdMarvelInterstitialAds interstitialAds);
    }

    private AdMarvelInterstitialAdListener mListener = null;
    /** The ad of the last successful request, until it is displayed. */
    private AdMarvelAd mAd = null;

    /** The four colours only style the real SDK's screens; the placeholder ignores them. */
    public AdMarvelInterstitialAds(Context context, int color1, int color2, int color3, int color4) {
    }

    public void setListener(AdMarvelInterstitialAdListener listener) {
        mListener = listener;
    }

    public void requestNewInterstitialAd(Context context, Map<String, Object> targetParams, String param1, String param2) {
        final boolean ok = StandIn.ok(param1) && StandIn.ok(param2);
        mAd = null;
        StandIn.later(new Runnable() {
            public void run() {
                if (mListener != null) mListener.onRequestInterstitialAd(AdMarvelInterstitialAds.this);
                if (ok) {
                    AdMarvelAd ad = new AdMarvelAd();
                    mAd = ad;
                    if (mListener != null) mListener.onReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork.ADMARVEL, AdMarvelInterstitialAds.this, ad);
                } else if (mListener != null) {
                    mListener.onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork.ADMARVEL, AdMarvelInterstitialAds.this, 0, AdMarvelUtils.ErrorReason.MISSING_ID);
                }
            }
        });
    }

    public boolean displayInterstitial(Activity activity, AdMarvelUtils.SDKAdNetwork sdkAdNetwork, Object extra, AdMarvelAd ad) {
        if (ad == null || ad != mAd) return false;
        mAd = null;
        StandIn.show(activity, "AdMarvel", new Runnable() {
            public void run() {
                if (mListener != null) mListener.onClickInterstitialAd("", AdMarvelInterstitialAds.this);
            }
        }, new Runnable() {
            public void run() {
                if (mListener != null) mListener.onCloseInterstitialAd(AdMarvelInterstitialAds.this);
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                if (mListener != null) mListener.onInterstitialDisplayed(AdMarvelInterstitialAds.this);
            }
        });
        return true;
    }
}
