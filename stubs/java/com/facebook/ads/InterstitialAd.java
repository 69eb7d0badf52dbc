/*
 * Stand-in for the Facebook Audience Network SDK (the real SDK can't be had here): the interstitial.
 * Loaded with a placement id, show() opens the placeholder Dialog; showing consumes the ad.
 */
package com.facebook.ads;

import android.content.Context;

import standin.StandIn;

public class InterstitialAd implements Ad {

    private final Context mContext;
    private final String mPlacementId;
    private InterstitialAdListener mListener = null;
    private boolean mLoaded = false;

    public InterstitialAd(Context context, String placementId) {
        mContext = context;
        mPlacementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        final boolean ok = StandIn.ok(mPlacementId);
        StandIn.later(new Runnable() {
            public void run() {
                // Success rests only on StandIn.ok of the placement id; the SDK's load asks its
                // servers and can fail on network errors or no fill.
                mLoaded = ok;
                if (mListener == null) return;
                if (ok) {
                    mListener.onAdLoaded(InterstitialAd.this);
                } else {
                    mListener.onError(InterstitialAd.this, new AdError("No placement id"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return mLoaded;
    }

    public boolean show() {
        if (!mLoaded) return false;
        mLoaded = false;
        StandIn.show(mContext, "Audience", new Runnable() {
            public void run() {
                if (mListener != null) mListener.onAdClicked(InterstitialAd.this);
            }
        }, new Runnable() {
            public void run() {
                if (mListener != null) mListener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                if (mListener != null) mListener.onInterstitialDisplayed(InterstitialAd.this);
            }
        });
        return true;
    }
}
