/* Stand-in for the MoPub SDK's banner view (can't be had here): a load with a non-empty ad unit id
   fills it with the placeholder. */
package com.mopub.mobileads;

import android.content.Context;
import android.location.Location;
import android.widget.FrameLayout;

import standin.StandIn;

/**
 * A load fills this view whenever the ad unit id passes StandIn.ok, with no ad server request,
 * unlike the MoPub SDK.
 */
public class MoPubView extends FrameLayout {

    private static final String NAME = "MoPub";

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
        void onBannerClicked(MoPubView banner);
        void onBannerExpanded(MoPubView banner);
        void onBannerCollapsed(MoPubView banner);
    }

    private String adUnitId;
    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Location, keywords and autorefresh are ignored in this stub, while the MoPub SDK applies
     * them to its ad requests.
     */
    public void setLocation(Location location) {
    }

    public void setKeywords(String keywords) {
    }

    public void setAutorefreshEnabled(boolean enabled) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String id = adUnitId;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(id)) {
                    StandIn.fillBanner(MoPubView.this, NAME, new Runnable() {
                        public void run() {
                            if (listener != null) listener.onBannerClicked(MoPubView.this);
                        }
                    });
                    if (listener != null) listener.onBannerLoaded(MoPubView.this);
                } else if (listener != null) {
                    listener.onBannerFailed(MoPubView.this, MoPubErrorCode.MISSING_AD_UNIT_ID);
                }
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
