/*
 * Stand-in for the Vungle SDK (can't be had here): init with an app id caches one placeholder video
 * ad; a tap on it counts as the call-to-action click, reported when the ad ends.
 */
package com.vungle.publisher;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class VunglePub {
    private static VunglePub sInstance = null;

    private final List<EventListener> mListeners = new ArrayList<EventListener>();
    private Context mContext = null;
    private boolean mPlayable = false;

    private VunglePub() {
    }

    public static synchronized VunglePub getInstance() {
        if (sInstance == null) {
            sInstance = new VunglePub();
        }
        return sInstance;
    }

    public void init(Context context, final String appId) {
        StandIn.remember("VunglePub.init");
        mContext = context;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(appId)) {
                    mPlayable = true;
                }
                for (EventListener listener : listeners()) {
                    if (StandIn.ok(appId)) {
                        listener.onAdPlayableChanged(true);
                    } else {
                        listener.onAdUnavailable("No app id");
                    }
                }
            }
        });
    }

    public void onPause() {
        StandIn.remember("VunglePub.onPause");
    }

    public void onResume() {
        StandIn.remember("VunglePub.onResume");
    }

    public void setEventListeners(EventListener... listeners) {
        mListeners.clear();
        for (EventListener listener : listeners) {
            if (listener != null) mListeners.add(listener);
        }
    }

    public void clearEventListeners() {
        mListeners.clear();
    }

    public boolean isAdPlayable() {
        return mPlayable;
    }

    public void playAd() {
        if (!mPlayable) return;
        mPlayable = false;
        final long start = SystemClock.uptimeMillis();
        final boolean[] clicked = { false };
        StandIn.show(mContext, "Vungle", new Runnable() {
            public void run() {
                clicked[0] = true;
            }
        }, new Runnable() {
            public void run() {
                int watched = (int) (SystemClock.uptimeMillis() - start);
                for (EventListener listener : listeners()) {
                    listener.onVideoView(true, watched, watched);
                    listener.onAdEnd(clicked[0]);
                }
                // The next ad is cached once this one has ended (no callback).
                mPlayable = true;
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                for (EventListener listener : listeners()) {
                    listener.onAdStart();
                }
            }
        });
    }

    /** A copy, so a listener may clear the listeners while it is called. */
    private List<EventListener> listeners() {
        return new ArrayList<EventListener>(mListeners);
    }
}
