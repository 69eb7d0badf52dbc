/* Stand-in for the OpenX SDK's interstitial (can't be had here): ready after a load with a non-empty
   domain and ad unit id; show opens the placeholder Dialog. */
package com.openx.view;

import android.content.Context;

import com.openx.errors.AdError;

import standin.StandIn;

/**
 * A load readies this interstitial whenever domain and ad unit id pass StandIn.ok, with no ad
 * server request, so unlike the OpenX SDK it never fails for lack of fill.
 */
public class AdInterstitial {

    private static final String NAME = "OpenX";

    public enum ClosePosition { SCREEN_TOP_LEFT }

    private final Context context;
    private final String domain;
    private final String adUnitId;
    private AdEventsListener listener;
    private boolean ready;

    public AdInterstitial(Context context, String domain, String adUnitId) {
        this.context = context;
        this.domain = domain;
        this.adUnitId = adUnitId;
    }

    public void setAdEventsListener(AdEventsListener listener) {
        this.listener = listener;
    }

    public void setClosePosition(ClosePosition position) {
    }

    public void setBackgroundOpacity(float opacity) {
    }

    public void load() {
        ready = false;
        StandIn.later(new Runnable() {
            public void run() {
                if (StandIn.ok(domain) && StandIn.ok(adUnitId)) {
                    ready = true;
                    if (listener != null) listener.onAdDidLoad();
                } else if (listener != null) {
                    listener.onAdFailedToLoad(new AdError("no domain or ad unit id"));
                }
            }
        });
    }

    public void show() {
        if (!ready) return;
        ready = false;
        StandIn.show(context, NAME, new Runnable() {
            public void run() {
                if (listener != null) listener.onAdClicked();
            }
        }, new Runnable() {
            public void run() {
                if (listener != null) listener.onAdClosed();
            }
        });
    }
}
