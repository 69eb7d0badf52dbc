/*
 * Checks the host callbacks that AdHandler passes on, with Chartboost (217) as the config's only
 * interstitial network and no banner container. Events reach a Handler on the main Looper, and the
 * waits run that Looper until the wanted code arrives.
 */
package com.xi.adhandler;

import static com.xi.adhandler.Host.net;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

/** AdHandler's own calls for the host Activity: back press to the shown ad, start and stop to the SDKs. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdHandlerTest {

    private static final String CHARTBOOST = Host.config("", net(217, 1, "cb-app", "cb-signature"));

    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void backPressClosesTheShownChartboostAdAndIsLeftToTheHostOtherwise() throws Exception {
        Host.serve(CHARTBOOST);
        Activity activity = Host.init(null);
        List<Integer> events = new ArrayList<>();
        AdHandler.setAdListener(new Handler(Looper.getMainLooper(), message -> events.add(message.what)));
        // With no ad shown, the back press is left to the host.
        assertFalse(AdHandler.onBackPressed());

        AdHandler.loadInterstitialAd(activity);
        Host.waitFor(() -> events.contains(20));
        assertTrue(AdHandler.showInterstitialAd(activity));
        // 24 is interstitial displayed, and the ad's Dialog is the latest one shown.
        Host.waitFor(() -> events.contains(24));
        Dialog ad = ShadowDialog.getLatestDialog();

        assertTrue(AdHandler.onBackPressed());
        assertFalse(ad.isShowing());
        Host.waitFor(() -> events.contains(23));
        // After the close event (23), the back press goes back to the host.
        assertFalse(AdHandler.onBackPressed());
    }

    @Test
    public void startAndStopReachTheRegisteredSdks() throws Exception {
        Host.serve(CHARTBOOST);
        Activity activity = Host.init(null);
        // Cleared after init, so only the two calls below are counted.
        StandIn.calls.clear();

        AdHandler.onStart(activity);
        AdHandler.onStop(activity);
        assertEquals(List.of("Chartboost.onStart", "Chartboost.onStop"), StandIn.calls);
    }
}
