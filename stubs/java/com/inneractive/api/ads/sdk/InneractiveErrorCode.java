/* Stand-in for the Inneractive SDK (can't be had here): its load error codes. */
package com.inneractive.api.ads.sdk;

public enum InneractiveErrorCode {
    /** What the stand-in reports for a load without an app id. */
    INVALID_APP_ID
}
