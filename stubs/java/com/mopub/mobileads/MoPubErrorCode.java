/* Stand-in for the MoPub SDK's error codes (can't be had here): the one the stand-in reports. */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    MISSING_AD_UNIT_ID
}
