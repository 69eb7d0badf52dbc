/*
 * Stand-in for Google Mobile Ads (AdMob; the real SDK can't be had here): the interstitial. Loaded
 * with an ad unit id, show() opens the placeholder Dialog; showing consumes the ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

import standin.StandIn;

public class InterstitialAd {

    private final Context mContext;
    private String mAdUnitId = null;
    private AdListener mListener = null;
    private boolean mLoaded = false;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean ok = StandIn.ok(mAdUnitId);
        StandIn.later(new Runnable() {
            public void run() {
                mLoaded = ok;
                if (mListener == null) return;
                if (ok) {
                    mListener.onAdLoaded();
                } else {
                    mListener.onAdFailedToLoad(1); // 1: invalid request, no ad unit id
                }
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (!mLoaded) return;
        mLoaded = false;
        StandIn.show(mContext, "AdMob", new Runnable() {
            public void run() {
                if (mListener != null) mListener.onAdLeftApplication();
            }
        }, new Runnable() {
            public void run() {
                if (mListener != null) mListener.onAdClosed();
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                if (mListener != null) mListener.onAdOpened();
            }
        });
    }
}
