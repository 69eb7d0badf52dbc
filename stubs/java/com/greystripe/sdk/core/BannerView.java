/*
 * Stand-in for the Greystripe (Conversant) SDK (can't be had here): the banner view base; refresh()
 * fetches one banner and reports it to the listeners added at that time.
 */
package com.greystripe.sdk.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public abstract class BannerView extends FrameLayout implements GSAd {

    private final String mId;
    private final List<GSAdListener> mListeners = new ArrayList<GSAdListener>();

    protected BannerView(Context context, String id) {
        super(context);
        mId = id;
    }

    public void addListener(GSAdListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeListener(GSAdListener listener) {
        mListeners.remove(listener);
    }

    public void refresh() {
        StandIn.later(new Runnable() {
            public void run() {
                // One fetch per refresh() call, decided only by StandIn.ok of the id; the SDK's
                // banners load from its servers and can fail for lack of network or ads.
                if (StandIn.ok(mId)) {
                    StandIn.fillBanner(BannerView.this, "Conversant", new Runnable() {
                        public void run() {
                            StandIn.later(new Runnable() {
                                public void run() {
                                    for (GSAdListener l : new ArrayList<GSAdListener>(mListeners)) {
                                        l.onAdClickthrough(BannerView.this);
                                    }
                                }
                            });
                        }
                    });
                    for (GSAdListener l : new ArrayList<GSAdListener>(mListeners)) {
                        l.onFetchedAd(BannerView.this);
                    }
                } else {
                    for (GSAdListener l : new ArrayList<GSAdListener>(mListeners)) {
                        l.onFailedToFetchAd(BannerView.this, GSAdErrorCode.INVALID_APPLICATION_ID);
                    }
                }
            }
        });
    }
}
