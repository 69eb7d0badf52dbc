/* Stand-in for the AppLovin SDK (the real SDK can't be had here): display events. */
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
