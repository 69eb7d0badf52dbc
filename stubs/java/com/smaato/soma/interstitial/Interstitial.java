/* Stand-in for the Smaato SDK's interstitial (can't be had here): ready after a load with both ids
   positive; show opens the placeholder Dialog. */
package com.smaato.soma.interstitial;

import android.content.Context;

import com.smaato.soma.AdSettings;

import standin.StandIn;

/**
 * A load readies this interstitial whenever both ids in its AdSettings are positive, with no ad
 * server request, unlike the Smaato SDK, which can also fail for lack of fill.
 */
public class Interstitial {

    private static final String NAME = "Smaato";

    private final Context context;
    private final AdSettings adSettings = new AdSettings();
    private InterstitialAdListener listener;
    private boolean ready;

    public Interstitial(Context context) {
        this.context = context;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void asyncLoadNewBanner() {
        ready = false;
        StandIn.later(new Runnable() {
            public void run() {
                if (adSettings.hasIds()) {
                    ready = true;
                    if (listener != null) listener.onReadyToShow();
                } else if (listener != null) {
                    listener.onFailedToLoadAd();
                }
            }
        });
    }

    public void show() {
        if (!ready) return;
        ready = false;
        StandIn.show(context, NAME, new Runnable() {
            public void run() {
                if (listener != null) listener.onWillOpenLandingPage();
            }
        }, new Runnable() {
            public void run() {
                if (listener != null) listener.onWillClose();
            }
        });
        StandIn.later(new Runnable() {
            public void run() {
                if (listener != null) listener.onWillShow();
            }
        });
    }
}
