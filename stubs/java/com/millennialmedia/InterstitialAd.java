/* Stand-in for the Millennial Media SDK's interstitial (can't be had here): ready after a load with a
   non-empty placement id; show opens the placeholder Dialog. */
package com.millennialmedia;

import android.content.Context;

import standin.StandIn;

/**
 * A load readies this interstitial whenever the placement id passes StandIn.ok, with no ad server
 * request, so unlike the Millennial Media SDK a load here never fails for lack of fill.
 */
public class InterstitialAd {

    private static final String NAME = "Millennial Media";

    public interface InterstitialListener {
        void onLoaded(InterstitialAd ad);
        void onLoadFailed(InterstitialAd ad, InterstitialErrorStatus errorStatus);
        void onShown(InterstitialAd ad);
        void onShowFailed(InterstitialAd ad, InterstitialErrorStatus errorStatus);
        void onClosed(InterstitialAd ad);
        void onClicked(InterstitialAd ad);
        void onAdLeftApplication(InterstitialAd ad);
        void onExpired(InterstitialAd ad);
    }

    public static class InterstitialErrorStatus {
        private final String description;

        InterstitialErrorStatus(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return description;
        }
    }

    private final String placementId;
    private InterstitialListener listener;
    private boolean ready;

    private InterstitialAd(String placementId) {
        this.placementId = placementId;
    }

    public static InterstitialAd createInstance(String placementId) throws MMException {
        return new InterstitialAd(placementId);
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    /** The adapter passes null as the metadata. */
    public void load(Context context, Object metadata) {
        ready = false;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(placementId)) {
                    ready = true;
                    if (listener != null) listener.onLoaded(InterstitialAd.this);
                } else if (listener != null) {
                    listener.onLoadFailed(InterstitialAd.this, new InterstitialErrorStatus("no placement id"));
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Context context) throws MMException {
        if (!ready) return;
        ready = false;
        StandIn.show(context, NAME, new Runnable() {
            public void run() {
                if (listener != null) listener.onClicked(InterstitialAd.this);
            }
        }, new Runnable() {
            public void run() {
                if (listener != null) listener.onClosed(InterstitialAd.this);
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                if (listener != null) listener.onShown(InterstitialAd.this);
            }
        });
    }
}
