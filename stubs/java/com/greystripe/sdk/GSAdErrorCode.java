/* Stand-in for the Greystripe (Conversant) SDK (can't be had here): its fetch error codes. */
package com.greystripe.sdk;

public enum GSAdErrorCode {
    /** What the stand-in reports for a fetch without an id. */
    INVALID_APPLICATION_ID
}
