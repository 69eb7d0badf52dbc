/* Stand-in for Yandex Mobile Ads (can't be had here): the error a failed load reports. */
package com.yandex.mobile.ads;

public final class AdRequestError {
    private final int mCode;
    private final String mDescription;

    AdRequestError(int code, String description) {
        mCode = code;
        mDescription = description;
    }

    public int getCode() {
        return mCode;
    }

    public String getDescription() {
        return mDescription;
    }
}
