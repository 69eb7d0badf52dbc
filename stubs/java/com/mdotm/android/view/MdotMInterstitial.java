/*
 * Stand-in for the MdotM SDK (can't be had here): its interstitial; a load with an app key makes
 * it ready (isInterstitialReady), showInterstitial opens the placeholder.
 */
package com.mdotm.android.view;

import android.app.Activity;
import android.content.Context;

import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;

import standin.StandIn;

/**
 * A load readies this interstitial whenever the request's app key passes StandIn.ok, with no ad
 * server request, so unlike the MdotM SDK it never fails for lack of fill.
 */
public class MdotMInterstitial {

    public boolean isInterstitialReady = false;

    private MdotMAdEventListener mListener;

    public MdotMInterstitial(Context context) {
    }

    public void loadInterstitial(MdotMAdEventListener listener, MdotMAdRequest request) {
        mListener = listener;
        final boolean ok = request != null && StandIn.ok(request.getAppKey());
        StandIn.later(new Runnable() {
            public void run() {
                isInterstitialReady = ok;
                if (mListener == null) return;
                if (ok) mListener.onReceiveInterstitialAd();
                else mListener.onFailedToReceiveInterstitialAd();
            }
        });
    }

    /** Opens the placeholder when ready (using the ad up); does nothing otherwise. */
    public void showInterstitial(Activity activity) {
        if (!isInterstitialReady) return;
        isInterstitialReady = false;
        StandIn.show(activity, "MdotM", new Runnable() {
            public void run() {
                StandIn.later(new Runnable() {
                    public void run() {
                        if (mListener != null) mListener.onInterstitialAdClick();
                    }
                });
            }
        }, new Runnable() {
            public void run() {
                StandIn.later(new Runnable() {
                    public void run() {
                        if (mListener != null) mListener.onInterstitialDismiss();
                    }
                });
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                if (mListener == null) return;
                mListener.willShowInterstitial();
                mListener.didShowInterstitial();
            }
        });
    }
}
