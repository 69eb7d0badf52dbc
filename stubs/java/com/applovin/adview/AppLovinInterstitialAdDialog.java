/*
 * Stand-in for the AppLovin SDK (the real SDK can't be had here): the interstitial dialog.
 * showAndRender opens the placeholder Dialog for an ad that has not been shown yet; the ad counts
 * as a video watched to the end.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import standin.StandIn;

public class AppLovinInterstitialAdDialog {

    /** Showing consumes an ad. */
    private static final Set<AppLovinAd> sShown = Collections.newSetFromMap(new WeakHashMap<AppLovinAd, Boolean>());

    private final Context mContext;
    private AppLovinAdDisplayListener mDisplayListener = null;
    private AppLovinAdClickListener mClickListener = null;
    private AppLovinAdVideoPlaybackListener mVideoListener = null;
    private AppLovinAdLoadListener mLoadListener = null;

    AppLovinInterstitialAdDialog(Context context) {
        mContext = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        mDisplayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        mClickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        mVideoListener = listener;
    }

    /** Kept only: this dialog loads nothing itself. */
    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        mLoadListener = listener;
    }

    public void showAndRender(final AppLovinAd ad) {
        if (ad == null || !sShown.add(ad)) return;
        StandIn.show(mContext, "AppLovin", new Runnable() {
            public void run() {
                if (mClickListener != null) mClickListener.adClicked(ad);
            }
        }, new Runnable() {
            public void run() {
                if (mVideoListener != null) mVideoListener.videoPlaybackEnded(ad, 100.0, true);
                if (mDisplayListener != null) mDisplayListener.adHidden(ad);
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                if (mDisplayListener != null) mDisplayListener.adDisplayed(ad);
                if (mVideoListener != null) mVideoListener.videoPlaybackBegan(ad);
            }
        });
    }
}
