/* Stand-in for the Facebook Audience Network SDK (the real SDK can't be had here): why a load failed. */
package com.facebook.ads;

public class AdError {

    private final String mMessage;

    AdError(String message) {
        mMessage = message;
    }

    public String getErrorMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}
