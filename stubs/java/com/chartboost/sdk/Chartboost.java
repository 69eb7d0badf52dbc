/*
 * Stand-in for the Chartboost SDK (can't be had here): start, lifecycle, back press, and the
 * cache/has/show calls of interstitials, more apps and rewarded videos by location.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

import standin.StandIn;

public final class Chartboost {

    private static final String NAME = "Chartboost";
    private static final int INTERSTITIAL = 0;
    private static final int MORE_APPS = 1;
    private static final int REWARDED_VIDEO = 2;

    private static ChartboostDelegate sDelegate;
    private static String sAppId;
    private static Context sContext;
    private static Dialog sShown;
    private static final Set<String> sInterstitials = new HashSet<String>();
    private static final Set<String> sMoreApps = new HashSet<String>();
    private static final Set<String> sRewardedVideos = new HashSet<String>();

    private Chartboost() {
    }

    /**
     * Gives the fixed StandIn.VERSION in this stub, unlike the real Chartboost SDK, which reports
     * its own version.
     */
    public static String getSDKVersion() {
        return StandIn.VERSION;
    }

    public static void setLoggingLevel(CBLogging.Level level) {
        StandIn.remember("Chartboost.setLoggingLevel " + level);
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        StandIn.remember("Chartboost.startWithAppId " + appId);
        sContext = activity;
        sAppId = appId;
        StandIn.later(new Runnable() {
            public void run() {
                if (sDelegate != null) sDelegate.didInitialize();
            }
        });
    }

    public static void setAutoCacheAds(boolean autoCache) {
        StandIn.remember("Chartboost.setAutoCacheAds " + autoCache);
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        sDelegate = delegate;
    }

    public static void onCreate(Activity activity) {
        StandIn.remember("Chartboost.onCreate");
        sContext = activity;
    }

    public static void onStart(Activity activity) {
        StandIn.remember("Chartboost.onStart");
        sContext = activity;
    }

    public static void onResume(Activity activity) {
        StandIn.remember("Chartboost.onResume");
        sContext = activity;
    }

    public static void onPause(Activity activity) {
        StandIn.remember("Chartboost.onPause");
    }

    public static void onStop(Activity activity) {
        StandIn.remember("Chartboost.onStop");
    }

    public static void onDestroy(Activity activity) {
        StandIn.remember("Chartboost.onDestroy");
    }

    /** Closes the shown ad and answers true; false when none is shown. */
    public static boolean onBackPressed() {
        StandIn.remember("Chartboost.onBackPressed");
        if (sShown == null) return false;
        sShown.dismiss();
        return true;
    }

    public static void closeImpression() {
        if (sShown != null) sShown.dismiss();
    }

    public static boolean hasInterstitial(String location) {
        return sInterstitials.contains(location);
    }

    public static void cacheInterstitial(String location) {
        cache(INTERSTITIAL, location);
    }

    public static void showInterstitial(String location) {
        show(INTERSTITIAL, location);
    }

    public static boolean hasMoreApps(String location) {
        return sMoreApps.contains(location);
    }

    public static void cacheMoreApps(String location) {
        cache(MORE_APPS, location);
    }

    public static void showMoreApps(String location) {
        show(MORE_APPS, location);
    }

    public static boolean hasRewardedVideo(String location) {
        return sRewardedVideos.contains(location);
    }

    public static void cacheRewardedVideo(String location) {
        cache(REWARDED_VIDEO, location);
    }

    public static void showRewardedVideo(String location) {
        show(REWARDED_VIDEO, location);
    }

    private static Set<String> cached(int kind) {
        return kind == INTERSTITIAL ? sInterstitials : kind == MORE_APPS ? sMoreApps : sRewardedVideos;
    }

    /** Ready later when started with an app id and given a location; else the failure callback. */
    private static void cache(final int kind, final String location) {
        final boolean ok = StandIn.ok(sAppId) && StandIn.ok(location);
        StandIn.later(new Runnable() {
            public void run() {
                if (ok) cached(kind).add(location);
                ChartboostDelegate d = sDelegate;
                if (d == null) return;
                if (ok) {
                    if (kind == INTERSTITIAL) d.didCacheInterstitial(location);
                    else if (kind == MORE_APPS) d.didCacheMoreApps(location);
                    else d.didCacheRewardedVideo(location);
                } else {
                    CBError.CBImpressionError error = CBError.CBImpressionError.NO_AD_FOUND;
                    if (kind == INTERSTITIAL) d.didFailToLoadInterstitial(location, error);
                    else if (kind == MORE_APPS) d.didFailToLoadMoreApps(location, error);
                    else d.didFailToLoadRewardedVideo(location, error);
                }
            }
        });
    }

    /** Shows a cached ad (consuming it); nothing happens when none is cached. */
    private static void show(final int kind, final String location) {
        if (sContext == null || !cached(kind).remove(location)) return;
        final Dialog[] dialog = new Dialog[1];
        dialog[0] = StandIn.show(sContext, NAME, new Runnable() {
            public void run() {
                StandIn.later(new Runnable() {
                    public void run() {
                        ChartboostDelegate d = sDelegate;
                        if (d == null) return;
                        if (kind == INTERSTITIAL) d.didClickInterstitial(location);
                        else if (kind == MORE_APPS) d.didClickMoreApps(location);
                        else d.didClickRewardedVideo(location);
                    }
                });
            }
        }, new Runnable() {
            public void run() {
                if (sShown == dialog[0]) sShown = null;
                StandIn.later(new Runnable() {
                    public void run() {
                        ChartboostDelegate d = sDelegate;
                        if (d == null) return;
                        if (kind == INTERSTITIAL) {
                            d.didDismissInterstitial(location);
                            d.didCloseInterstitial(location);
                        } else if (kind == MORE_APPS) {
                            d.didDismissMoreApps(location);
                            d.didCloseMoreApps(location);
                        } else {
                            d.didCompleteRewardedVideo(location, 1);
                            d.didDismissRewardedVideo(location);
                            d.didCloseRewardedVideo(location);
                        }
                    }
                });
            }
        });
        sShown = dialog[0];
        StandIn.later(new Runnable() {
            public void run() {
                ChartboostDelegate d = sDelegate;
                if (d == null) return;
                if (kind == INTERSTITIAL) {
                    d.didDisplayInterstitial(location);
                } else if (kind == MORE_APPS) {
                    d.didDisplayMoreApps(location);
                } else {
                    d.willDisplayVideo(location);
                    d.didDisplayRewardedVideo(location);
                }
            }
        });
    }
}
