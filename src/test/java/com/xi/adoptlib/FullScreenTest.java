package com.xi.adoptlib;

import static com.xi.adhandler.Host.net;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.xi.adhandler.AdHandler;
import com.xi.adhandler.Host;
import com.xi.crossreference.XimadCRBanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import standin.StandIn;

/** Full-screen ads, suspend/resume and shutdown, driven through AdOptimizer as the game's scripts call it. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {

    /**
     * The type codes AdOptimizer takes, which also come first in each AdListener message: INTER 1
     * gives "AdListener(1,...)".
     */
    private static final int INTER = 1, MORE_APPS = 2, OFFER_WALL = 3, REWARDED = 4;

    private AdOptimizer ads;
    private Activity activity;

    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void interstitialIsCachedShownTappedAndClosed() throws Exception {
        // A config with one network: 465 at position 1. The log checked in the rotation test names
        // 465 as Audience.
        start(Host.config("", net(465, 1, "fb-inter", null)));

        // With nothing cached, the load returns 1 and the ad arrives later as the cached event
        // (1,0).
        assertEquals(1, ads.LoadFullScreenAd(INTER, 10000));
        await("AdListener(1,0)");
        // Show returns 1 when an ad is already cached; it returns 0 in the next test, where the ad
        // still has to be loaded.
        assertEquals(1, ads.ShowFullScreenAd(INTER));
        await("AdListener(1,4)");
        tap("Audience");
        await("AdListener(1,2)");
        close();
        await("AdListener(1,3)");
    }

    @Test
    public void showBeforeLoadShowsOnceCachedAndAnExpectedCachedAdShowsOnLoad() throws Exception {
        start(Host.config("", net(465, 1, "fb-inter", null)));

        // A show with nothing cached returns 0, but the ad is still loaded and then shown once it
        // is cached, giving (1,0) and then (1,4).
        assertEquals(0, ads.ShowFullScreenAd(INTER));
        await("AdListener(1,4)");
        // Checks the exact list and order: one cached event and one shown event, with no second
        // load or show.
        assertEquals(List.of("AdHandler.AdListener(1,0)", "AdHandler.AdListener(1,4)"), adEvents());
        close();
        await("AdListener(1,3)");

        // Unity's thread can ask for a show while the UI thread takes the cached event, which
        // leaves an ad both cached and expected; the next load then shows it without loading.
        UnityPlayer.messages.clear();
        ads.LoadFullScreenAd(INTER, 10000);
        await("AdListener(1,0)");
        // Sets the private flag by reflection to reproduce the race described above.
        expected()[INTER] = true;
        // Returns 0 because the cached ad is shown instead of a new load being made.
        assertEquals(0, ads.LoadFullScreenAd(INTER, 10000));
        await("AdListener(1,4)");
        assertFalse(expected()[INTER]);
        // Messages were cleared before the load, so this list holds only its cached event and the
        // show, with no second cached event.
        assertEquals(List.of("AdHandler.AdListener(1,0)", "AdHandler.AdListener(1,4)"), adEvents());
    }

    @Test
    public void rewardedVideoReportsCompletionBeforeClosed() throws Exception {
        start(Host.config("", net(484, 1, "unity-game", "rewarded")));

        ads.LoadFullScreenAd(REWARDED, 10000);
        await("AdListener(4,0)");
        ads.ShowFullScreenAd(REWARDED);
        await("AdListener(4,4)");
        close();
        await("AdListener(4,3)");
        // Looks at the last two messages only, because the completion must come directly before
        // the closed event.
        List<String> end = UnityPlayer.messages.subList(UnityPlayer.messages.size() - 2, UnityPlayer.messages.size());
        assertEquals(List.of("AdHandler.RVideoViewCompleted(4 complete;)", "AdHandler.AdListener(4,3)"), end);
    }

    @Test
    public void moreAppsComeFromChartboostAndTheOfferWallFromSupersonic() throws Exception {
        // Chartboost (217, with an app id and signature) comes first and Supersonic (504) second.
        // showAndClose checks which network's name the dialog shows.
        start(Host.config("", net(217, 1, "cb-app", "cb-signature") + "," + net(504, 2, "ss-app-key", null)));

        showAndClose(MORE_APPS, "Chartboost");
        showAndClose(OFFER_WALL, "Supersonic");
    }

    @Test
    public void theNextLoadAfterAFailureTriesTheNextNetworkAndAfterASuccessRotationDecides() throws Exception {
        // AdMob without an ad unit fails; Audience and AdMob with a unit load.
        String networks = net(101, 1, "", null) + "," + net(465, 2, "fb-inter", null) + "," + net(101, 3, "admob-unit", null);
        // Runs the same scenario with rotation off and then on. The second argument of Host.extra
        // is the rotation flag.
        for (boolean rotation : new boolean[] { false, true }) {
            start(Host.config(Host.extra(30, rotation, false, false, 20), "", networks));

            ads.LoadFullScreenAd(INTER, 10000);
            // The first load goes to the first network, whose empty ad unit makes it fail.
            await("AdListener(1,1)");
            // After a failure, the next load moves on to Audience, which loads; the log line below
            // confirms this.
            ads.LoadFullScreenAd(INTER, 10000);
            await("AdListener(1,0)");
            assertTrue(ShadowLog.getLogsForTag("XIAdWrapper").stream().anyMatch(l -> l.msg.contains("INTERSTITIAL_LOADED] Audience [465]")));
            ads.ShowFullScreenAd(INTER);   // a loaded ad blocks the next load until shown
            await("AdListener(1,4)");
            close();
            await("AdListener(1,3)");

            // Cleared so that the await below sees only the outcome of this third load.
            UnityPlayer.messages.clear();
            ads.LoadFullScreenAd(INTER, 10000);
            // Without rotation a success sends the next load back to the top (the failing
            // AdMob); with rotation it goes on to the third network.
            await(rotation ? "AdListener(1,0)" : "AdListener(1,1)");
            // start() is called again on the next pass, so the shared state must be reset here as
            // well as in tearDown.
            Host.reset();
        }
    }

    @Test
    public void suspendAndResumeReachTheRegisteredSdks() throws Exception {
        start(Host.config("", net(217, 1, "cb-app", "cb-signature") + "," + net(494, 2, "vungle-app", null)));
        // Cleared so that only calls made by suspend and resume are checked, not those made during
        // init.
        StandIn.calls.clear();

        // Event 0 suspends. Host.idle runs the queued work before the SDK calls and the inactive
        // flag are checked.
        ads.HandleSuspendResumeEvent(0);
        Host.idle();
        assertTrue(StandIn.calls.containsAll(List.of("Chartboost.onPause", "VunglePub.onPause")));
        assertFalse(AdHandler.isActive());

        // Event 1 resumes, which reaches the same two SDKs and makes AdHandler active again.
        ads.HandleSuspendResumeEvent(1);
        Host.idle();
        assertTrue(StandIn.calls.containsAll(List.of("Chartboost.onResume", "VunglePub.onResume")));
        assertTrue(AdHandler.isActive());
    }

    @Test
    public void shutdownRemovesTheLayoutsAndANewInitWorksAgainAndRemoveAdsRemovesThem() throws Exception {
        String config = Host.config("", net(465, 1, "fb-inter", null));
        start(config);
        // Init adds exactly one CustomRelativeLayout to the Activity's content view.
        assertEquals(1, layouts());

        // Event 2 shuts down: the layout is removed and AdHandler is no longer initialised.
        ads.HandleSuspendResumeEvent(2);
        Host.idle();
        assertEquals(0, layouts());
        assertFalse(AdHandler.isInitialized());

        // Cleared so that init's await waits for the new AdInitCallback, not the one left from the
        // first init.
        UnityPlayer.messages.clear();
        init(config);
        assertEquals(1, layouts());
        ads.LoadFullScreenAd(INTER, 10000);
        await("AdListener(1,0)");

        // RemoveAds returns 1 and, once the queue is idled, takes the layout away.
        assertEquals(1, ads.RemoveAds());
        Host.idle();
        assertEquals(0, layouts());
    }

    @Test
    public void aLoadLeftUnansweredFailsAfterTheConfigTimeout() throws Exception {
        // One network, 107, whose load goes through XimadCRBanner. With this config, the failure
        // appears after 1900 ms of idling but before 2100 ms.
        start(Host.config(Host.extra(30, false, false, false, 2), "", net(107, 1, "house", null)));

        ads.LoadFullScreenAd(INTER, 10000);
        // The SDK never answers: it loses the listener before its result.
        XimadCRBanner.getInstance().setListener(null);
        // Advances the main looper's clock without any answer from the SDK, so only the library's
        // own timeout can send the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(UnityPlayer.messages.contains("AdHandler.AdListener(1,1)"));
        // The extra 200 ms, 2100 ms in total, passes the timeout, so failure (1,1) is now
        // reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(UnityPlayer.messages.contains("AdHandler.AdListener(1,1)"));
    }

    // ---- helpers ----

    /** Serves the config and inits AdOptimizer on a new host Activity, as the game does. */
    private void start(String config) throws Exception {
        activity = Host.activity();
        ads = new AdOptimizer();
        // The static Instance call is given the Activity before init, in the same order the game
        // uses.
        AdOptimizer.Instance(activity);
        init(config);
    }

    /** AdOptInitQ, then waits for the config (INIT_COMPLETE reaches the listener) and the device id. */
    private void init(String config) throws Exception {
        Host.serve(config);
        // Logs are cleared so that the INIT_COMPLETE check below matches only this init, which
        // matters when init is called a second time after shutdown.
        ShadowLog.clear();
        ads.AdOptInitQ(Host.APP, "1.0", 1);
        await("AdInitCallback(1)");
        Host.waitFor(() -> ShadowLog.getLogsForTag("XIAdWrapper").stream().anyMatch(l -> l.msg.contains("[INIT_COMPLETE]")));
        // mDeviceId is a private static field that is set some time after init, so it is read by
        // reflection and polled until it is non-null.
        Field deviceId = AdHandler.class.getDeclaredField("mDeviceId");
        deviceId.setAccessible(true);
        // The checked IllegalAccessException cannot leave the lambda, so it is rethrown as an
        // AssertionError.
        Host.waitFor(() -> { try { return deviceId.get(null) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
    }

    private void showAndClose(int type, String network) {
        ads.LoadFullScreenAd(type, 10000);
        await("AdListener(" + type + ",0)");
        ads.ShowFullScreenAd(type);
        await("AdListener(" + type + ",4)");
        // The placeholder dialog shows the serving network's name, so this proves which SDK
        // handled this ad type.
        assertEquals(network, Host.inLatestDialog(network).getText());
        close();
        await("AdListener(" + type + ",3)");
    }

    /**
     * Passes as soon as the message appears anywhere in the list, including from earlier steps.
     * That is why tests clear the messages before they repeat an event.
     */
    private void await(String message) {
        Host.waitFor(() -> UnityPlayer.messages.contains("AdHandler." + message));
    }

    private List<String> adEvents() {
        // Keeps only AdListener events, in the order they were sent; callbacks such as
        // AdInitCallback are left out.
        return UnityPlayer.messages.stream().filter(m -> m.startsWith("AdHandler.AdListener(")).toList();
    }

    /**
     * Gives the live private array, not a copy, so writing to it changes AdOptimizer's state. It
     * is indexed by type code.
     */
    private boolean[] expected() throws Exception {
        Field field = AdOptimizer.class.getDeclaredField("_fsAdExpected");
        field.setAccessible(true);
        return (boolean[]) field.get(ads);
    }

    private int layouts() {
        // Counts only direct children of the content view; layouts nested deeper are not counted.
        ViewGroup content = activity.findViewById(android.R.id.content);
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof CustomRelativeLayout) count++;
        }
        return count;
    }

    /** The player taps the shown ad (its name). */
    private void tap(String network) {
        assertTrue(Host.inLatestDialog(network).performClick());
    }

    /** The player taps the shown ad's "Close" word. */
    private void close() {
        assertTrue(Host.inLatestDialog("Close").performClick());
    }
}
