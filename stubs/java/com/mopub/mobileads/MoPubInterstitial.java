/* Stand-in for the MoPub SDK's interstitial (can't be had here): ready after a load with a non-empty
   ad unit id; show opens the placeholder Dialog. */
package com.mopub.mobileads;

import android.app.Activity;

import standin.StandIn;

/**
 * A load readies this interstitial whenever the ad unit id passes StandIn.ok, with no ad server
 * request, unlike the MoPub SDK, which can also fail for lack of fill.
 */
public class MoPubInterstitial {

    private static final String NAME = "MoPub";

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialShown(MoPubInterstitial interstitial);
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = false;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(adUnitId)) {
                    ready = true;
                    if (listener != null) listener.onInterstitialLoaded(MoPubInterstitial.this);
                } else if (listener != null) {
                    listener.onInterstitialFailed(MoPubInterstitial.this, MoPubErrorCode.MISSING_AD_UNIT_ID);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        if (!ready) return false;
        ready = false;
        StandIn.show(activity, NAME, new Runnable() {
            public void run() {
                if (listener != null) listener.onInterstitialClicked(MoPubInterstitial.this);
            }
        }, new Runnable() {
            public void run() {
                if (listener != null) listener.onInterstitialDismissed(MoPubInterstitial.this);
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                if (listener != null) listener.onInterstitialShown(MoPubInterstitial.this);
            }
        });
        return true;
    }

    /**
     * This only clears readiness; the MoPub SDK also releases the interstitial's resources.
     */
    public void destroy() {
        ready = false;
    }
}
