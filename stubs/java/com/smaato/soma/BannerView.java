/* Stand-in for the Smaato SDK's banner view (can't be had here): once loaded it holds the placeholder;
   a tap reports the landing page opening. */
package com.smaato.soma;

import android.content.Context;

import standin.StandIn;

public class BannerView extends BaseView {

    private static final String NAME = "Smaato";

    private final UserSettings userSettings = new UserSettings();
    private BannerStateListener bannerStateListener;

    public BannerView(Context context) {
        super(context);
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    public void setBannerStateListener(BannerStateListener listener) {
        bannerStateListener = listener;
    }

    public void setScalingEnabled(boolean enabled) {
    }

    public void setLocationUpdateEnabled(boolean enabled) {
    }

    public void setAutoReloadFrequency(int millis) {
    }

    public void setAutoReloadEnabled(boolean enabled) {
    }

    @Override
    protected void onLoaded() {
        StandIn.fillBanner(this, NAME, new Runnable() {
            public void run() {
                if (bannerStateListener != null) bannerStateListener.onWillOpenLandingPage(BannerView.this);
            }
        });
    }
}
