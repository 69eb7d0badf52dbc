/* Stand-in for the InMobi SDK (can't be had here): the status a failed load reports. */
package com.inmobi.ads;

public final class InMobiAdRequestStatus {

    private final String mMessage;

    InMobiAdRequestStatus(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
