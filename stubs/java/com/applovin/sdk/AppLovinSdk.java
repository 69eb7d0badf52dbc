/*
 * Stand-in for the AppLovin SDK (the real SDK can't be had here): the SDK object; initializeSdk is
 * remembered, getInstance gives the one instance.
 */
package com.applovin.sdk;

import android.content.Context;

import standin.StandIn;

public class AppLovinSdk {

    public static final String VERSION = StandIn.VERSION;

    private static final AppLovinSdk sInstance = new AppLovinSdk();

    private final AppLovinAdService mAdService = new AppLovinAdService();

    private AppLovinSdk() {
    }

    public static void initializeSdk(Context context) {
        StandIn.remember("AppLovinSdk.initializeSdk");
    }

    public static AppLovinSdk getInstance(Context context) {
        return sInstance;
    }

    public AppLovinAdService getAdService() {
        return mAdService;
    }
}
