/*
 * Stand-in for the Greystripe (Conversant) SDK (can't be had here): its full-screen ad; fetch()
 * makes it ready, display() opens the placeholder.
 */
package com.greystripe.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class GSFullscreenAd implements GSAd {

    private final Context mContext;
    private final String mId;
    private final List<GSAdListener> mListeners = new ArrayList<GSAdListener>();
    private boolean mReady = false;

    public GSFullscreenAd(Context context, String id) {
        mContext = context;
        mId = id;
    }

    public void addListener(GSAdListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeListener(GSAdListener listener) {
        mListeners.remove(listener);
    }

    public boolean isAdReady() {
        return mReady;
    }

    public void fetch() {
        StandIn.later(new Runnable() {
            public void run() {
                // Whether the fetch succeeds rests only on StandIn.ok of the id, with
                // INVALID_APPLICATION_ID for every failure; the SDK fetches from its servers and
                // can fail for other reasons.
                boolean ok = StandIn.ok(mId);
                mReady = ok;
                for (GSAdListener l : new ArrayList<GSAdListener>(mListeners)) {
                    if (ok) l.onFetchedAd(GSFullscreenAd.this);
                    else l.onFailedToFetchAd(GSFullscreenAd.this, GSAdErrorCode.INVALID_APPLICATION_ID);
                }
            }
        });
    }

    /** Opens the placeholder when ready (using the ad up); does nothing otherwise. */
    public void display() {
        if (!mReady) return;
        mReady = false;
        StandIn.show(mContext, "Conversant", new Runnable() {
            public void run() {
                StandIn.later(new Runnable() {
                    public void run() {
                        for (GSAdListener l : new ArrayList<GSAdListener>(mListeners)) l.onAdClickthrough(GSFullscreenAd.this);
                    }
                });
            }
        }, new Runnable() {
            public void run() {
                StandIn.later(new Runnable() {
                    public void run() {
                        for (GSAdListener l : new ArrayList<GSAdListener>(mListeners)) l.onAdDismissal(GSFullscreenAd.this);
                    }
                });
            }
        });
    }
}
