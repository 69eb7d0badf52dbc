/*
 * Stand-in for Yandex Mobile Ads (can't be had here): its banner view, which loads for a block id
 * and then holds a placeholder of its AdSize; a tap is reported as the ad opening.
 */
package com.yandex.mobile.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class AdView extends FrameLayout {
    private String mBlockId = null;
    private AdSize mAdSize = AdSize.BANNER_320x50;
    private AdEventListener mListener = null;

    public AdView(Context context) {
        super(context);
    }

    public void setBlockId(String blockId) {
        mBlockId = blockId;
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdEventListener(AdEventListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        final String blockId = mBlockId;
        final AdSize size = mAdSize;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(blockId)) {
                    removeAllViews();
                    addView(StandIn.block(getContext(), "Yandex", size.width, size.height, new Runnable() {
                        public void run() {
                            AdEventListener listener = mListener;
                            if (listener != null) listener.onAdOpened();
                        }
                    }));
                    AdEventListener listener = mListener;
                    if (listener != null) listener.onAdLoaded();
                } else {
                    AdEventListener listener = mListener;
                    if (listener != null) listener.onAdFailedToLoad(new AdRequestError(1, "No block id"));
                }
            }
        });
    }

    public void destroy() {
        StandIn.remember("AdView.destroy");
    }
}
