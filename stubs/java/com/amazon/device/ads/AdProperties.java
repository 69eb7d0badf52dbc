/* Stand-in for the Amazon Mobile Ads SDK (the real SDK can't be had here): what a loaded ad is (nothing here). */
package com.amazon.device.ads;

public class AdProperties {

    AdProperties() {
    }
}
