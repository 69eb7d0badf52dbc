/*
 * Stand-in for Google Mobile Ads (AdMob; the real SDK can't be had here): the banner view. A load
 * with an ad unit id fills it with the placeholder; a tap reports onAdOpened.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class AdView extends FrameLayout {

    private AdSize mAdSize = null;
    private String mAdUnitId = null;
    private AdListener mListener = null;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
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
                if (ok) {
                    StandIn.fillBanner(AdView.this, "AdMob", new Runnable() {
                        public void run() {
                            if (mListener != null) mListener.onAdOpened();
                            if (mListener != null) mListener.onAdLeftApplication();
                        }
                    });
                    if (mListener != null) mListener.onAdLoaded();
                } else if (mListener != null) {
                    mListener.onAdFailedToLoad(1); // 1: invalid request, no ad unit id
                }
            }
        });
    }

    public void destroy() {
        StandIn.remember("AdView.destroy");
    }
}
