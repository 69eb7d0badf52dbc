/*
 * Stand-in for the AdMarvel SDK (the real SDK can't be had here): the banner view. A request with
 * both ids non-empty fills it with the placeholder; a tap reports onClickAd.
 */
package com.admarvel.android.ads;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

import standin.StandIn;

public class AdMarvelView extends FrameLayout {

    public interface AdMarvelViewListener {

        void onRequestAd(AdMarvelView view);

        void onReceiveAd(AdMarvelView view);

        void onFailedToReceiveAd(AdMarvelView view, int errorCode, AdMarvelUtils.ErrorReason reason);

        void onExpand(AdMarvelView view);

        void onClose(AdMarvelView view);

        void onClickAd(AdMarvelView view, String url);
    }

    private AdMarvelViewListener mListener = null;

    public AdMarvelView(Context context) {
        super(context);
    }

    /**
     * This setter and the three below have empty bodies, so the placeholder ignores fit-to-screen,
     * background colour, container width and auto-scaling, which the AdMarvel SDK applies to its
     * ads.
     */
    public void setEnableFitToScreenForTablets(boolean enable) {
    }

    public void setAdMarvelBackgroundColor(int color) {
    }

    public void setAdContainerWidth(int width) {
    }

    public void setEnableAutoScaling(boolean enable) {
    }

    public void setListener(AdMarvelViewListener listener) {
        mListener = listener;
    }

    public void requestNewAd(Map<String, Object> targetParams, String param1, String param2) {
        final boolean ok = StandIn.ok(param1) && StandIn.ok(param2);
        StandIn.later(new Runnable() {
            public void run() {
                if (mListener != null) mListener.onRequestAd(AdMarvelView.this);
                if (ok) {
                    StandIn.fillBanner(AdMarvelView.this, "AdMarvel", new Runnable() {
                        public void run() {
                            if (mListener != null) mListener.onClickAd(AdMarvelView.this, "");
                        }
                    });
                    if (mListener != null) mListener.onReceiveAd(AdMarvelView.this);
                } else if (mListener != null) {
                    mListener.onFailedToReceiveAd(AdMarvelView.this, 0, AdMarvelUtils.ErrorReason.MISSING_ID);
                }
            }
        });
    }
}
