/*
 * Stand-in for Yandex Mobile Ads (can't be had here): an interstitial loaded for a block id, shown as
 * a placeholder; a tap on it is reported as leaving the app.
 */
package com.yandex.mobile.ads;

import android.content.Context;

import standin.StandIn;

/**
 * loadAd here ignores its AdRequest and sends no network request, unlike Yandex Mobile Ads, which
 * fetches an ad; any non-empty block id then reports loaded, and a null or empty one fails with
 * code 1.
 */
public class InterstitialAd {
    private final Context mContext;
    private String mBlockId = null;
    private InterstitialEventListener mListener = null;
    private boolean mLoaded = false;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setBlockId(String blockId) {
        mBlockId = blockId;
    }

    public void setInterstitialEventListener(InterstitialEventListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        final String blockId = mBlockId;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(blockId)) {
                    mLoaded = true;
                }
                InterstitialEventListener listener = mListener;
                if (listener == null) return;
                if (StandIn.ok(blockId)) {
                    listener.onInterstitialLoaded();
                } else {
                    listener.onInterstitialFailedToLoad(new AdRequestError(1, "No block id"));
                }
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (!mLoaded) return;
        mLoaded = false;
        StandIn.show(mContext, "Yandex", new Runnable() {
            public void run() {
                InterstitialEventListener listener = mListener;
                if (listener != null) listener.onAdLeftApplication();
            }
        }, new Runnable() {
            public void run() {
                InterstitialEventListener listener = mListener;
                if (listener == null) return;
                listener.onInterstitialDismissed();
                listener.onAdClosed();
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                InterstitialEventListener listener = mListener;
                if (listener == null) return;
                listener.onAdOpened();
                listener.onInterstitialShown();
            }
        });
    }
}
