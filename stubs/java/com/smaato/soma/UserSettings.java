/* Stand-in for the Smaato SDK's user settings (can't be had here): accepted and not used. */
package com.smaato.soma;

public class UserSettings {

    public void setLatitude(double latitude) {
    }

    public void setLongitude(double longitude) {
    }

    public void setKeywordList(String keywords) {
    }
}
