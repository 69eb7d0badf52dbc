/* Stand-in for the Smaato SDK's base ad view (can't be had here): a load with both ids positive
   succeeds; every ad listener hears the result by its error code. */
package com.smaato.soma;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class BaseView extends RelativeLayout implements AdDownloaderInterface {

    private final AdSettings adSettings = new AdSettings();
    private final List<AdListenerInterface> adListeners = new ArrayList<AdListenerInterface>();

    public BaseView(Context context) {
        super(context);
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void addAdListener(AdListenerInterface listener) {
        if (listener != null && !adListeners.contains(listener)) adListeners.add(listener);
    }

    public void removeAdListener(AdListenerInterface listener) {
        adListeners.remove(listener);
    }

    public void asyncLoadNewBanner() {
        StandIn.later(new Runnable() {
            public void run() {
                boolean loaded = adSettings.hasIds();
                if (loaded) onLoaded();
                final ErrorCode code = loaded ? ErrorCode.NO_ERROR : ErrorCode.NO_AD_AVAILABLE;
                ReceivedBannerInterface banner = new ReceivedBannerInterface() {
                    public ErrorCode getErrorCode() {
                        return code;
                    }
                };
                // A copy: a listener may remove itself when it hears the result.
                for (AdListenerInterface listener : new ArrayList<AdListenerInterface>(adListeners)) {
                    listener.onReceiveAd(BaseView.this, banner);
                }
            }
        });
    }

    /** What a successful load does to the view itself, before the listeners hear of it. */
    protected void onLoaded() {
    }
}
