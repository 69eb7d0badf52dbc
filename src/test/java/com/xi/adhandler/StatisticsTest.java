/*
 * Checks that AdStatistics sends a request, impression and click URL for both a banner and an
 * interstitial, and that network 107 sends only a click, under an app-specific name. Each test
 * begins with start, which turns XILog on so that AdStatistics writes each URL under its log tag,
 * then serves the config and inits AdHandler with a banner container. waitForUrl polls
 * Robolectric's ShadowLog until a line ends with the expected URL, because the stats are sent on
 * real threads. A banner click comes from clickBanner, a touch on AdLayout followed by a loss of
 * window focus.
 */
package com.xi.adhandler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.xi.adhandler.util.XILog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Requests, impressions and clicks each make AdStatistics send its URL (read from its log). */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void bannerAndInterstitialRequestImpressionAndClickSendTheirUrls() throws Exception {
        String audience = Host.net(465, 1, "fb-placement", null);
        // The same entry goes in both lists, so the banner loads at init and the interstitial
        // loads when asked.
        Activity activity = start(audience, audience);
        waitForUrl("request", "Audience");
        waitForUrl("impression", "Audience");
        clickBanner();
        waitForUrl("click", "Audience");

        List<Integer> events = new CopyOnWriteArrayList<>();
        // Added after init to catch the 20 (loaded) event, so the interstitial is shown only once
        // it has loaded.
        AdHandler.setAdListener(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                events.add(message.what);
            }
        });
        AdHandler.loadInterstitialAd(activity);
        waitForUrl("request", "Audience_Interstitial");
        Host.waitFor(() -> events.contains(20));
        AdHandler.showInterstitialAd(activity);
        waitForUrl("impression", "Audience_Interstitial");
        Dialog ad = ShadowDialog.getLatestDialog();
        // A click on the network's name inside the Dialog counts as the interstitial click.
        assertTrue(Host.shows(ad.getWindow().getDecorView(), "Audience").performClick());
        waitForUrl("click", "Audience_Interstitial");
        // Dismissed here, so no Dialog stays open into the next test.
        ad.dismiss();
    }

    @Test
    public void ximadSendsNoRequestOrImpressionAndItsClickNamesItsFakeId() throws Exception {
        start(Host.net(107, 1, "house", null), "");
        Host.waitFor(() -> AdLayout.get().getChildCount() == 1 && Host.shows(AdLayout.get(), "Ximad") != null);
        clickBanner();
        // The click names the network as "Ximad_" followed by the app id, not as "Ximad".
        waitForUrl("click", "Ximad_" + Host.APP);
        // The log lines for this network contain "107 Ximad]", so these two matches cover only its
        // request and impression lines.
        assertFalse(ShadowLog.getLogsForTag("AdStatistics").stream()
                .anyMatch(log -> log.msg.contains("107 Ximad] [REQUEST]") || log.msg.contains("107 Ximad] [IMPRESSION]")));
    }

    /** With XILog on, inits AdHandler with a banner container on a new Activity. */
    private static Activity start(String networks, String inetworks) throws Exception {
        XILog.enableLog(true);
        Host.serve(Host.config(networks, inetworks));
        Activity activity = Host.activity();
        RelativeLayout container = Host.container(activity, RelativeLayout.CENTER_HORIZONTAL);
        return Host.init(container);
    }

    /** A tap on the banner, then the app loses the screen to the ad's landing page. */
    private static void clickBanner() {
        // A single ACTION_UP at (1, 1), with down time and event time 0, is the tap.
        AdLayout.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Host.controller.windowFocusChanged(false);
    }

    /** The stats threads are real threads: waits for the URL in AdStatistics' log. */
    private static void waitForUrl(String event, String network) {
        // The URL must match through to its end, lib and version values included, so any change in
        // the query's order or values ends in a timeout.
        String url = "URL [http://stats.example/sdk/" + event + "/?platform=android&app=" + Host.APP
                + "&version=1.0&lib=1.5.9&network=" + network + "]";
        Host.waitFor(() -> ShadowLog.getLogsForTag("AdStatistics").stream().anyMatch(log -> log.msg.endsWith(url)));
    }
}
