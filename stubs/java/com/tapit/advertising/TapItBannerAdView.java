/*
 * Stand-in for the TapIt SDK (can't be had here): its banner view, which requests an ad for a zone
 * and then holds a placeholder; a tap is reported as the ad going full screen.
 */
package com.tapit.advertising;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class TapItBannerAdView extends FrameLayout {

    public interface BannerAdListener {
        void onReceiveBannerAd(TapItBannerAdView ad);
        void onBannerAdError(TapItBannerAdView ad, String error);
        void onBannerAdFullscreen(TapItBannerAdView ad);
        void onBannerAdDismissFullscreen(TapItBannerAdView ad);
        void onBannerAdLeaveApplication(TapItBannerAdView ad);
    }

    private BannerAdListener mListener = null;
    private boolean mRequesting = false;

    public TapItBannerAdView(Context context) {
        super(context);
    }

    public void setListener(BannerAdListener listener) {
        mListener = listener;
    }

    /** The stand-in never refreshes by itself: one ad per request. */
    public void setAdUpdateInterval(int seconds) {
    }

    public void startRequestingAdsForZone(final String zone) {
        mRequesting = true;
        StandIn.later(new Runnable() {
            public void run() {
                if (!mRequesting) return;
                if (StandIn.ok(zone)) {
                    StandIn.fillBanner(TapItBannerAdView.this, "TapIt", new Runnable() {
                        public void run() {
                            BannerAdListener listener = mListener;
                            if (listener != null) listener.onBannerAdFullscreen(TapItBannerAdView.this);
                        }
                    });
                    BannerAdListener listener = mListener;
                    if (listener != null) listener.onReceiveBannerAd(TapItBannerAdView.this);
                } else {
                    BannerAdListener listener = mListener;
                    if (listener != null) listener.onBannerAdError(TapItBannerAdView.this, "No zone id");
                }
            }
        });
    }

    public void stopRequestingAds() {
        mRequesting = false;
    }
}
