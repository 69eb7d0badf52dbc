/* Stand-in for the Facebook Audience Network SDK (the real SDK can't be had here): banner sizes. */
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50
}
