/*
 * Stand-in for the InMobi SDK (can't be had here): its interstitial. A placement id above 0 loads;
 * 0 or less reports onAdLoadFailed.
 */
package com.inmobi.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class InMobiInterstitial {

    public interface InterstitialAdListener {
        void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);
        void onAdDisplayed(InMobiInterstitial ad);
        void onAdDismissed(InMobiInterstitial ad);
        void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);
        void onAdLoadSucceeded(InMobiInterstitial ad);
        void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);
        void onUserLeftApplication(InMobiInterstitial ad);
    }

    private final Context mContext;
    private final long mPlacementId;
    private final InterstitialAdListener mListener;
    private boolean mReady = false;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdListener listener) {
        mContext = context;
        mPlacementId = placementId;
        mListener = listener;
    }

    public void load() {
        StandIn.later(new Runnable() {
            public void run() {
                // Readiness rests only on the id being above 0; the SDK's load can fail for other
                // reasons.
                mReady = mPlacementId > 0;
                if (mListener == null) return;
                if (mReady) mListener.onAdLoadSucceeded(InMobiInterstitial.this);
                else mListener.onAdLoadFailed(InMobiInterstitial.this, new InMobiAdRequestStatus("Invalid placement id " + mPlacementId));
            }
        });
    }

    public boolean isReady() {
        return mReady;
    }

    /** Opens the placeholder when ready (using the ad up); does nothing otherwise. */
    public void show() {
        if (!mReady) return;
        mReady = false;
        StandIn.show(mContext, "InMobi", new Runnable() {
            public void run() {
                StandIn.later(new Runnable() {
                    public void run() {
                        // A tap reports only onAdInteraction; this stub never calls
                        // onUserLeftApplication, which the SDK reports when a click takes the user
                        // out of the app.
                        if (mListener != null) mListener.onAdInteraction(InMobiInterstitial.this, new HashMap<Object, Object>());
                    }
                });
            }
        }, new Runnable() {
            public void run() {
                StandIn.later(new Runnable() {
                    public void run() {
                        if (mListener != null) mListener.onAdDismissed(InMobiInterstitial.this);
                    }
                });
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                if (mListener != null) mListener.onAdDisplayed(InMobiInterstitial.this);
            }
        });
    }
}
