/* Stand-in for the Amazon Mobile Ads SDK (the real SDK can't be had here): why a load failed. */
package com.amazon.device.ads;

public class AdError {

    private final String mMessage;

    AdError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
