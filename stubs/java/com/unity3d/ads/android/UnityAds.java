/*
 * Stand-in for the Unity Ads SDK (can't be had here): init with a game id fetches one placeholder
 * video ad, shown in the current zone; the SDK has the next one at hand once the shown one is closed.
 */
package com.unity3d.ads.android;

import android.app.Activity;

import standin.StandIn;

/**
 * One static ready flag is set by a good init, cleared by show and restored on dismissal.
 */
public class UnityAds {
    private static IUnityAdsListener sListener = null;
    private static Activity sActivity = null;
    private static String sZone = null;
    private static boolean sReady = false;

    public static String getSDKVersion() {
        return StandIn.VERSION;
    }

    public static void setDebugMode(boolean debugMode) {
        StandIn.remember("UnityAds.setDebugMode " + debugMode);
    }

    public static void init(Activity activity, final String gameId, IUnityAdsListener listener) {
        StandIn.remember("UnityAds.init");
        sActivity = activity;
        sListener = listener;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(gameId)) {
                    sReady = true;
                }
                IUnityAdsListener current = sListener;
                if (current == null) return;
                if (StandIn.ok(gameId)) {
                    current.onFetchCompleted();
                } else {
                    current.onFetchFailed();
                }
            }
        });
    }

    public static void changeActivity(Activity activity) {
        StandIn.remember("UnityAds.changeActivity");
        sActivity = activity;
    }

    public static void setListener(IUnityAdsListener listener) {
        sListener = listener;
    }

    /** Any non-empty zone name is taken. */
    public static boolean setZone(String zone) {
        if (!StandIn.ok(zone)) return false;
        sZone = zone;
        return true;
    }

    public static boolean canShow() {
        return sReady;
    }

    public static boolean show() {
        if (!sReady) return false;
        sReady = false;
        final String zone = sZone;
        StandIn.show(sActivity, "UnityAds", null, new Runnable() {
            public void run() {
                IUnityAdsListener current = sListener;
                if (current != null) {
                    // Passes the zone name as the item key and never reports a skip; real Unity
                    // Ads passes the reward item key and reports skips.
                    current.onVideoCompleted(zone, false);
                    current.onHide();
                }
                sReady = true;
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                IUnityAdsListener current = sListener;
                if (current == null) return;
                current.onShow();
                current.onVideoStarted();
            }
        });
        return true;
    }
}
