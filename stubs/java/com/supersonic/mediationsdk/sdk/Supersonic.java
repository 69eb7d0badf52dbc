/*
 * Stand-in for the Supersonic mediation SDK (can't be had here): one agent for interstitial,
 * rewarded video and offer wall, each initialized with an app key and a user id, showing placeholders.
 */
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;

import standin.StandIn;

/**
 * Holds one ready flag per ad kind. A delayed init or load sets it when the key passes StandIn.ok,
 * and each show clears it. Each show opens a placeholder, reports open events later and reports
 * close events on dismissal.
 */
public class Supersonic {
    private static final String NAME = "Supersonic";

    private InterstitialListener mInterstitialListener = null;
    private RewardedVideoListener mRewardedVideoListener = null;
    private OfferwallListener mOfferwallListener = null;

    private Activity mInterActivity = null;
    private Activity mVideoActivity = null;
    private Activity mOfferActivity = null;
    private String mInterAppKey = null;

    private boolean mInterReady = false;
    private boolean mVideoAvailable = false;
    private boolean mOfferwallAvailable = false;

    Supersonic() {
    }

    public void onPause(Activity activity) {
        StandIn.remember("Supersonic.onPause");
    }

    public void onResume(Activity activity) {
        StandIn.remember("Supersonic.onResume");
    }

    // ---- Interstitial ----

    public void setInterstitialListener(InterstitialListener listener) {
        mInterstitialListener = listener;
    }

    public void initInterstitial(Activity activity, final String appKey, String userId) {
        StandIn.remember("Supersonic.initInterstitial " + userId);
        mInterActivity = activity;
        mInterAppKey = appKey;
        StandIn.later(new Runnable() {
            public void run() {
                InterstitialListener listener = mInterstitialListener;
                if (listener == null) return;
                if (StandIn.ok(appKey)) {
                    listener.onInterstitialInitSuccess();
                } else {
                    listener.onInterstitialInitFailed(new SupersonicError("No app key"));
                }
            }
        });
    }

    /** Loads with the app key given at initInterstitial (none before it). */
    public void loadInterstitial() {
        final String appKey = mInterAppKey;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(appKey)) {
                    mInterReady = true;
                }
                InterstitialListener listener = mInterstitialListener;
                if (listener == null) return;
                if (StandIn.ok(appKey)) {
                    listener.onInterstitialReady();
                } else {
                    listener.onInterstitialLoadFailed(new SupersonicError("No app key"));
                }
            }
        });
    }

    public boolean isInterstitialReady() {
        return mInterReady;
    }

    public void showInterstitial() {
        if (!mInterReady) return;
        mInterReady = false;
        StandIn.show(mInterActivity, NAME, new Runnable() {
            public void run() {
                InterstitialListener listener = mInterstitialListener;
                if (listener != null) listener.onInterstitialClick();
            }
        }, new Runnable() {
            public void run() {
                InterstitialListener listener = mInterstitialListener;
                if (listener != null) listener.onInterstitialClose();
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                InterstitialListener listener = mInterstitialListener;
                if (listener == null) return;
                listener.onInterstitialOpen();
                listener.onInterstitialShowSuccess();
            }
        });
    }

    // ---- Rewarded video: a video is available after a good init and again after each one shown ----

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        mRewardedVideoListener = listener;
    }

    public void initRewardedVideo(Activity activity, final String appKey, String userId) {
        StandIn.remember("Supersonic.initRewardedVideo " + userId);
        mVideoActivity = activity;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(appKey)) {
                    mVideoAvailable = true;
                }
                RewardedVideoListener listener = mRewardedVideoListener;
                if (listener == null) return;
                if (StandIn.ok(appKey)) {
                    listener.onRewardedVideoInitSuccess();
                    listener.onVideoAvailabilityChanged(true);
                } else {
                    listener.onRewardedVideoInitFail(new SupersonicError("No app key"));
                    listener.onVideoAvailabilityChanged(false);
                }
            }
        });
    }

    public boolean isRewardedVideoAvailable() {
        return mVideoAvailable;
    }

    public void showRewardedVideo() {
        if (!mVideoAvailable) return;
        mVideoAvailable = false;
        StandIn.show(mVideoActivity, NAME, null, new Runnable() {
            public void run() {
                RewardedVideoListener listener = mRewardedVideoListener;
                if (listener != null) {
                    listener.onVideoEnd();
                    // Every dismissal grants the fixed reward name "Reward", however briefly it
                    // was watched; the real SDK reports the placement's configured reward, and
                    // only for completed views.
                    listener.onRewardedVideoAdRewarded(new Placement("Reward"));
                    listener.onRewardedVideoAdClosed();
                }
                // The SDK has the next video at hand once this one is closed (no callback).
                mVideoAvailable = true;
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                RewardedVideoListener listener = mRewardedVideoListener;
                if (listener == null) return;
                listener.onRewardedVideoAdOpened();
                listener.onVideoStart();
            }
        });
    }

    // ---- Offer wall: available after a good init and again once the shown one is closed ----

    public void setOfferwallListener(OfferwallListener listener) {
        mOfferwallListener = listener;
    }

    public void initOfferwall(Activity activity, final String appKey, String userId) {
        StandIn.remember("Supersonic.initOfferwall " + userId);
        mOfferActivity = activity;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(appKey)) {
                    mOfferwallAvailable = true;
                }
                OfferwallListener listener = mOfferwallListener;
                if (listener == null) return;
                if (StandIn.ok(appKey)) {
                    listener.onOfferwallInitSuccess();
                } else {
                    listener.onOfferwallInitFail(new SupersonicError("No app key"));
                }
            }
        });
    }

    public boolean isOfferwallAvailable() {
        return mOfferwallAvailable;
    }

    /**
     * Nothing here calls onOfferwallAdCredited, so this offer wall never grants credits, unlike
     * the real one.
     */
    public void showOfferwall() {
        if (!mOfferwallAvailable) return;
        mOfferwallAvailable = false;
        StandIn.show(mOfferActivity, NAME, null, new Runnable() {
            public void run() {
                OfferwallListener listener = mOfferwallListener;
                if (listener != null) listener.onOfferwallClosed();
                mOfferwallAvailable = true;
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                OfferwallListener listener = mOfferwallListener;
                if (listener != null) listener.onOfferwallOpened();
            }
        });
    }
}
