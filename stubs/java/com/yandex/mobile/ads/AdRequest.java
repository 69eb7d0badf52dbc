/* Stand-in for Yandex Mobile Ads (can't be had here): a request with no targeting, made by its Builder. */
package com.yandex.mobile.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
