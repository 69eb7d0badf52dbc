/* Stand-in for the Amazon Mobile Ads SDK (the real SDK can't be had here): banner sizes. */
package com.amazon.device.ads;

public enum AdSize {
    SIZE_320x50,
    SIZE_728x90
}
