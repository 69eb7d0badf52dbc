/* Stand-in for the OpenX SDK's banner view (can't be had here): a load with a non-empty domain and
   ad unit id fills it with the placeholder. */
package com.openx.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.openx.errors.AdError;

import standin.StandIn;

/**
 * A load fills this view with a placeholder whenever domain and ad unit id pass StandIn.ok, with
 * no ad server request, unlike the OpenX SDK.
 */
public class AdBanner extends FrameLayout {

    private static final String NAME = "OpenX";

    private final String domain;
    private final String adUnitId;
    private AdEventsListener listener;

    public AdBanner(Context context, String domain, String adUnitId) {
        super(context);
        this.domain = domain;
        this.adUnitId = adUnitId;
    }

    public void setAdEventsListener(AdEventsListener listener) {
        this.listener = listener;
    }

    public void setAutoStartLoading(boolean autoStart) {
    }

    public void setAutoRefreshInterval(int seconds) {
    }

    public void load() {
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(domain) && StandIn.ok(adUnitId)) {
                    StandIn.fillBanner(AdBanner.this, NAME, new Runnable() {
                        public void run() {
                            if (listener != null) listener.onAdClicked();
                        }
                    });
                    if (listener != null) listener.onAdDidLoad();
                } else if (listener != null) {
                    listener.onAdFailedToLoad(new AdError("no domain or ad unit id"));
                }
            }
        });
    }
}
