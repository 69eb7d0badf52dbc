/*
 * Stand-in for the AppLovin SDK (the real SDK can't be had here): the ad service. The adapter
 * passes no id, so every load succeeds: adReceived comes later with a fresh ad.
 */
package com.applovin.sdk;

import standin.StandIn;

public class AppLovinAdService {

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize adSize, final AppLovinAdLoadListener listener) {
        StandIn.later(new Runnable() {
            public void run() {
                if (listener != null) listener.adReceived(new AppLovinAd());
            }
        });
    }
}
