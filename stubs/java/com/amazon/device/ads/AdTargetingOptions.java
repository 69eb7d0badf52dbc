/* Stand-in for the Amazon Mobile Ads SDK (the real SDK can't be had here): request targeting (none here). */
package com.amazon.device.ads;

public class AdTargetingOptions {
}
