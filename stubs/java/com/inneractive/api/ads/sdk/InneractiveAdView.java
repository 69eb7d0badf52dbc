/*
 * Stand-in for the Inneractive SDK (can't be had here): its banner view; loadAd() fills it with
 * the placeholder when it has an app id.
 */
package com.inneractive.api.ads.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class InneractiveAdView extends FrameLayout {

    public enum AdType {
        Banner
    }

    public interface InneractiveBannerAdListener {
        void inneractiveAdWillOpenExternalApp(InneractiveAdView adView);
        void inneractiveBannerClicked(InneractiveAdView adView);
        void inneractiveBannerCollapsed(InneractiveAdView adView);
        void inneractiveBannerExpanded(InneractiveAdView adView);
        void inneractiveBannerFailed(InneractiveAdView adView, InneractiveErrorCode errorCode);
        void inneractiveBannerLoaded(InneractiveAdView adView);
        void inneractiveBannerResized(InneractiveAdView adView);
        void inneractiveDefaultBannerLoaded(InneractiveAdView adView);
        void inneractiveInternalBrowserDismissed(InneractiveAdView adView);
    }

    private final String mAppId;
    private InneractiveBannerAdListener mListener;
    private boolean mDestroyed = false;

    public InneractiveAdView(Context context, String appId, AdType adType) {
        super(context);
        mAppId = appId;
    }

    public void setBannerAdListener(InneractiveBannerAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        StandIn.later(new Runnable() {
            public void run() {
                if (mDestroyed) return;
                // Success rests only on StandIn.ok of the app id; the SDK requests the banner from
                // its servers and can fail on network errors or no fill.
                if (StandIn.ok(mAppId)) {
                    StandIn.fillBanner(InneractiveAdView.this, "Inneractive", new Runnable() {
                        public void run() {
                            StandIn.later(new Runnable() {
                                public void run() {
                                    if (mListener != null) mListener.inneractiveBannerClicked(InneractiveAdView.this);
                                }
                            });
                        }
                    });
                    if (mListener != null) mListener.inneractiveBannerLoaded(InneractiveAdView.this);
                } else if (mListener != null) {
                    mListener.inneractiveBannerFailed(InneractiveAdView.this, InneractiveErrorCode.INVALID_APP_ID);
                }
            }
        });
    }

    public void destroy() {
        StandIn.remember("InneractiveAdView.destroy");
        mDestroyed = true;
    }
}
