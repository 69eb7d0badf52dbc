/* Stand-in for the AppLovin SDK (the real SDK can't be had here): a loaded ad, handed to the load listener. */
package com.applovin.sdk;

public class AppLovinAd {

    AppLovinAd() {
    }
}
