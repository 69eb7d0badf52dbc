/*
 * Stand-in for the Facebook Audience Network SDK (the real SDK can't be had here): the banner view.
 * A load with a placement id fills it with the placeholder; a tap reports onAdClicked.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class AdView extends FrameLayout implements Ad {

    private final String mPlacementId;
    private AdListener mListener = null;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        mPlacementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        final boolean ok = StandIn.ok(mPlacementId);
        StandIn.later(new Runnable() {
            public void run() {
                if (ok) {
                    StandIn.fillBanner(AdView.this, "Audience", new Runnable() {
                        public void run() {
                            if (mListener != null) mListener.onAdClicked(AdView.this);
                        }
                    });
                    if (mListener != null) mListener.onAdLoaded(AdView.this);
                } else if (mListener != null) {
                    mListener.onError(AdView.this, new AdError("No placement id"));
                }
            }
        });
    }

    public void destroy() {
        StandIn.remember("AdView.destroy");
    }
}
