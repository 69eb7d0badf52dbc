/* Stand-in for the Smaato SDK's ad settings (can't be had here): the numeric publisher and ad space
   ids; a load needs both positive. */
package com.smaato.soma;

public class AdSettings {

    private int publisherId;
    private int adspaceId;

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public void setAdspaceId(int adspaceId) {
        this.adspaceId = adspaceId;
    }

    public void setAdDimension(AdDimension adDimension) {
    }

    public void setAdType(AdType adType) {
    }

    /** The stand-in's own load rule: both ids given (positive). */
    public boolean hasIds() {
        return publisherId > 0 && adspaceId > 0;
    }
}
