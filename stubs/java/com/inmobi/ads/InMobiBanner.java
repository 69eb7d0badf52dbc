/*
 * Stand-in for the InMobi SDK (can't be had here): its banner view. A placement id above 0 loads
 * (an id the adapter can't parse never reaches here); 0 or less reports onAdLoadFailed.
 */
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class InMobiBanner extends FrameLayout {

    public interface BannerAdListener {
        void onAdLoadSucceeded(InMobiBanner ad);
        void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status);
        void onAdDisplayed(InMobiBanner ad);
        void onAdDismissed(InMobiBanner ad);
        void onAdInteraction(InMobiBanner ad, Map<Object, Object> params);
        void onUserLeftApplication(InMobiBanner ad);
        void onAdRewardActionCompleted(InMobiBanner ad, Map<Object, Object> rewards);
    }

    private final long mPlacementId;
    private BannerAdListener mListener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        mPlacementId = placementId;
    }

    /**
     * Empty here, so the banner never refreshes on its own whatever is passed; in the InMobi SDK
     * banners refresh automatically unless this turns it off.
     */
    public void setEnableAutoRefresh(boolean enable) {
    }

    public void setListener(BannerAdListener listener) {
        mListener = listener;
    }

    public void load() {
        StandIn.later(new Runnable() {
            public void run() {
                if (mPlacementId > 0) {
                    StandIn.fillBanner(InMobiBanner.this, "InMobi", new Runnable() {
                        public void run() {
                            StandIn.later(new Runnable() {
                                public void run() {
                                    if (mListener != null) mListener.onAdInteraction(InMobiBanner.this, new HashMap<Object, Object>());
                                }
                            });
                        }
                    });
                    if (mListener != null) mListener.onAdLoadSucceeded(InMobiBanner.this);
                } else if (mListener != null) {
                    mListener.onAdLoadFailed(InMobiBanner.this, new InMobiAdRequestStatus("Invalid placement id " + mPlacementId));
                }
            }
        });
    }
}
