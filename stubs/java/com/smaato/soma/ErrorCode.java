/* Stand-in for the Smaato SDK's error codes (can't be had here): success and the one failure the stand-in reports. */
package com.smaato.soma;

public enum ErrorCode {
    NO_ERROR, NO_AD_AVAILABLE
}
