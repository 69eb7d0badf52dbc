/* Stand-in for Google Mobile Ads (AdMob; the real SDK can't be had here): an ad request, no targeting. */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
