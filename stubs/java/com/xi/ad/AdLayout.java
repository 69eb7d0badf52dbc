/*
 * Stand-in for the Ximad house-network SDK (can't be had here): its banner view, which asks for an
 * ad for the app short name and then holds a placeholder of the requested size.
 */
package com.xi.ad;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

public class AdLayout extends FrameLayout {
    private static final String NAME = "Ximad";

    private final String mAppShortName;
    private final String mPlatform;
    private final String mRequest;
    private final int mWidth;
    private final int mHeight;
    private IAdListener mListener = null;
    private boolean mLoaded = false;

    public AdLayout(Context context, String appShortName, String platform, String mnc, int width, int height,
            int textColor, int alpha, int mcc, String gender, boolean location, boolean debug) {
        super(context);
        mAppShortName = appShortName;
        mPlatform = platform;
        mWidth = width;
        mHeight = height;
        mRequest = "app=" + appShortName + "&platform=" + platform + "&mcc=" + mcc + "&mnc=" + mnc
                + "&w=" + width + "&h=" + height + "&gender=" + gender + "&location=" + location;
    }

    /** The stand-in never refreshes by itself: one ad per loadAd. */
    public void setAutoRefresh(boolean autoRefresh) {
    }

    public void setAdListener(IAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(mAppShortName)) {
                    mLoaded = true;
                    removeAllViews();
                    addView(StandIn.block(getContext(), NAME, mWidth, mHeight, new Runnable() {
                        public void run() {
                            IAdListener listener = mListener;
                            if (listener != null) listener.onAdClicked();
                        }
                    }));
                    IAdListener listener = mListener;
                    if (listener != null) listener.onAdDidLoad(AdLayout.this);
                } else {
                    IAdListener listener = mListener;
                    if (listener != null) listener.onAdFailedToLoad(AdLayout.this);
                }
            }
        });
    }

    /** What the ad server served: the placeholder's name, once loaded. */
    public String getXimadAd() {
        return mLoaded ? NAME : null;
    }

    public String getUserAgent() {
        return NAME + " AdLayout (" + mPlatform + ")";
    }

    /** The request the ad came from (there is no server here). */
    public String getResponseUrl() {
        return mRequest;
    }

    /** The network the house ad is counted as, made from the app short name, once loaded. */
    public String getFakeNetwork() {
        return mLoaded ? NAME + "_" + mAppShortName : null;
    }
}
