/*
 * Stand-in for the Ximad house-network SDK (can't be had here): the one cross-reference
 * interstitial, set up with the app short name at initCR, showing a placeholder.
 */
package com.xi.crossreference;

import android.app.Activity;

import standin.StandIn;

/**
 * ShowCR works only after a prepareCR whose short name passes StandIn.ok, and each show uses up
 * that load until the next prepareCR.
 */
public class XimadCRBanner {
    private static XimadCRBanner sInstance = null;

    private Activity mActivity = null;
    private String mAppShortName = null;
    private AdInterstitialListener mListener = null;
    private boolean mReady = false;

    private XimadCRBanner() {
    }

    public static synchronized XimadCRBanner getInstance() {
        if (sInstance == null) {
            sInstance = new XimadCRBanner();
        }
        return sInstance;
    }

    public void initCR(Activity activity, String appShortName, String platform, int screenWidth, int screenHeight) {
        StandIn.remember("XimadCRBanner.initCR");
        mActivity = activity;
        mAppShortName = appShortName;
    }

    public void setListener(AdInterstitialListener listener) {
        mListener = listener;
    }

    /** Loads with the app short name given at initCR (none before it). */
    public void prepareCR(Activity activity, AdInterstitialListener listener) {
        mActivity = activity;
        mListener = listener;
        final String appShortName = mAppShortName;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(appShortName)) {
                    mReady = true;
                }
                AdInterstitialListener current = mListener;
                if (current == null) return;
                if (StandIn.ok(appShortName)) {
                    current.onAdDidLoad();
                } else {
                    current.onAdFailedToLoad();
                }
            }
        });
    }

    public void ShowCR() {
        if (!mReady) return;
        mReady = false;
        StandIn.show(mActivity, "Ximad", new Runnable() {
            public void run() {
                AdInterstitialListener current = mListener;
                if (current != null) current.onAdClicked();
            }
        }, new Runnable() {
            public void run() {
                AdInterstitialListener current = mListener;
                if (current != null) current.onAdClosed();
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                AdInterstitialListener current = mListener;
                if (current != null) current.onAdDisplayed();
            }
        });
    }
}
