/*
 * Stand-in for the Amazon Mobile Ads SDK (the real SDK can't be had here): the banner view. A load
 * after a non-empty app key fills it with the placeholder. The listener has no click event, so a
 * tap reports nothing.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class AdLayout extends FrameLayout implements Ad {

    private AdListener mListener = null;

    public AdLayout(Context context, AdSize adSize) {
        super(context);
    }

    public void setListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdTargetingOptions options) {
        final boolean ok = StandIn.ok(AdRegistration.sAppKey);
        StandIn.later(new Runnable() {
            public void run() {
                if (ok) {
                    StandIn.fillBanner(AdLayout.this, "Amazon", null);
                    if (mListener != null) mListener.onAdLoaded(AdLayout.this, new AdProperties());
                } else if (mListener != null) {
                    mListener.onAdFailedToLoad(AdLayout.this, new AdError("No app key"));
                }
            }
        });
    }

    public void destroy() {
        StandIn.remember("AdLayout.destroy");
    }
}
