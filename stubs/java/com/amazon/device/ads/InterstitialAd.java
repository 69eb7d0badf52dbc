/*
 * Stand-in for the Amazon Mobile Ads SDK (the real SDK can't be had here): the interstitial. Loaded
 * after a non-empty app key, showAd() opens the placeholder Dialog; closing it reports
 * onAdDismissed. The listener has no display or click event.
 */
package com.amazon.device.ads;

import android.content.Context;

import standin.StandIn;

public class InterstitialAd implements Ad {

    private final Context mContext;
    private AdListener mListener = null;
    private boolean mReady = false;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setListener(AdListener listener) {
        mListener = listener;
    }

    public boolean loadAd(AdTargetingOptions options) {
        final boolean ok = StandIn.ok(AdRegistration.sAppKey);
        StandIn.later(new Runnable() {
            public void run() {
                mReady = ok;
                if (mListener == null) return;
                if (ok) {
                    mListener.onAdLoaded(InterstitialAd.this, new AdProperties());
                } else {
                    mListener.onAdFailedToLoad(InterstitialAd.this, new AdError("No app key"));
                }
            }
        });
        return true;
    }

    public boolean isReady() {
        return mReady;
    }

    public boolean showAd() {
        if (!mReady) return false;
        mReady = false;
        StandIn.show(mContext, "Amazon", null, new Runnable() {
            public void run() {
                if (mListener != null) mListener.onAdDismissed(InterstitialAd.this);
            }
        });
        return true;
    }
}
