/* Stand-in for the AppLovin SDK (the real SDK can't be had here): load events. */
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
