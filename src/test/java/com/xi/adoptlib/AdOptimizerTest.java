/*
 * Exercises AdOptimizer, the entry point the game's scripts call, against a served config with two
 * banner and two interstitial networks. setUp serves that config, creates an AdOptimizer and
 * passes the Activity to AdOptimizer.Instance before any test uses it. What reaches the game is
 * read back from UnityPlayer.messages. The SetInt codes used here are 20 for the banner network,
 * 19 for the interstitial network, 13 for the platform, and 18 and 21 for the two log switches.
 */
package com.xi.adoptlib;

import static com.xi.adhandler.Host.net;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.unity3d.player.UnityPlayer;
import com.xi.adhandler.AdHandler;
import com.xi.adhandler.Host;
import com.xi.adhandler.util.XILog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Executors;

/**
 * What the game's scripts start: init, config, device id, network filters, platform
 * and the logging switches.
 */
@RunWith(RobolectricTestRunner.class)
public class AdOptimizerTest {

    /**
     * Each list holds two networks, so the filters have a choice to make; 101 is in both lists,
     * with a different unit in each.
     */
    private static final String BANNERS = net(101, 1, "admob-banner", null) + "," + net(438, 2, null, "amazon-key");
    private static final String INTERS = net(206, 1, "applovin", null) + "," + net(101, 2, "admob-inter", null);

    private Activity activity;
    private AdOptimizer ads;

    @Before
    public void setUp() throws Exception {
        Host.serve(Host.config(BANNERS, INTERS));
        activity = Host.activity();
        ads = new AdOptimizer();
        // Hands the Activity to AdOptimizer before any test calls ads.
        AdOptimizer.Instance(activity);
    }

    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void initAddsTheLayoutsAndAnswersUnityOnce() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int views = content.getChildCount();

        // The first init returns 1 and a repeat returns 0, while AdInitCallback reaches Unity only
        // once, with 1.
        assertEquals(1, ads.AdOptInitQ(Host.APP, "1.0", 1));
        assertEquals(0, ads.AdOptInitQ(Host.APP, "1.0", 1));

        // Init adds exactly one view to the content root, and the AdLayout is the first child of
        // that view's first child.
        assertEquals(views + 1, content.getChildCount());
        ViewGroup container = (ViewGroup) ((ViewGroup) content.getChildAt(views)).getChildAt(0);
        assertEquals("AdLayout", container.getChildAt(0).getClass().getSimpleName());
        assertEquals(1, UnityPlayer.messages.stream().filter(m -> m.startsWith("AdHandler.AdInitCallback")).count());
        assertTrue(UnityPlayer.messages.contains("AdHandler.AdInitCallback(1)"));
    }

    @Test
    public void configIsFetchedSavedAndReusedWhenTheServerIsDown() throws Exception {
        String served = Host.config(BANNERS, INTERS);
        Host.init(null);
        // The config request carries platform, app and version as query parameters.
        assertEquals("GET /sdk/config/?platform=android&app=testgame&version=1.0", Host.server.requests.get(0));
        // The served config is saved, unchanged, under xim_config in the app's SharedPreferences.
        assertEquals(served, activity.getSharedPreferences(Host.APP, Context.MODE_PRIVATE).getString("xim_config", null));
        AdHandler.onDestroy(activity);

        // With the server address changed, the fetch in the next init fails; the saved copy still
        // gives a config, so the interstitial load is accepted.
        System.setProperty("adhandler.server", "http://127.0.0.1:1");
        AdHandler.init(activity, Host.APP, "android");
        Host.waitFor(Host::configLoaded);
        assertTrue(AdHandler.loadInterstitialAd(activity));
        AdHandler.onDestroy(activity);

        // With the saved copy cleared as well, no config is left: AdManager logs the failed load,
        // and both full-screen loads return false.
        activity.getSharedPreferences(Host.APP, Context.MODE_PRIVATE).edit().clear().commit();
        // Logging is turned on so that AdManager's failure line is written and the test can wait
        // for it.
        XILog.enableLog(true);
        AdHandler.init(activity, Host.APP, "android");
        Host.waitFor(() -> ShadowLog.getLogsForTag("AdManager").stream().anyMatch(l -> l.msg.startsWith("Failed to Load Server Config")));
        assertFalse(AdHandler.loadInterstitialAd(activity));
        assertFalse(AdHandler.loadRewardedVideoAd(activity));
    }

    @Test
    public void deviceIdReachesUnity() throws Exception {
        ads.GetDeviceId();
        Host.waitFor(() -> UnityPlayer.messages.stream().anyMatch(m -> m.startsWith("AdHandler.DevIDReceivedCallback")));

        // The id is fetched on a worker thread, since AdvertisingIdClient may not be called on the
        // main thread, and is then compared with the argument of the callback.
        String id = Executors.newSingleThreadExecutor().submit(() -> AdvertisingIdClient.getAdvertisingIdInfo(activity).getId()).get();
        assertTrue(UnityPlayer.messages.contains("AdHandler.DevIDReceivedCallback(" + id + ")"));
    }

    @Test
    public void filtersSetBeforeInitChooseTheNetworks() {
        // Both filters are set before AdOptInitQ, so the banner loaded at init is already 438
        // rather than 101.
        ads.SetInt(20, 438);
        ads.SetInt(19, 101);
        ads.AdOptInitQ(Host.APP, "1.0", 1);
        Host.waitFor(() -> logged("BANNER_LOADED] Amazon [438]"));

        // The interstitial loaded afterwards is the filtered network 101, not 206.
        ads.LoadFullScreenAd(1, 10000);
        Host.waitFor(() -> logged("INTERSTITIAL_LOADED] AdMob [101]"));
    }

    @Test
    public void amazonPlatformIsNamedInTheConfigRequest() {
        // 13 set to 1 makes the config request name amazon as the platform.
        ads.SetInt(13, 1);
        ads.AdOptInitQ(Host.APP, "1.0", 1);
        Host.waitFor(() -> !Host.server.requests.isEmpty());
        assertTrue(Host.server.requests.get(0).contains("platform=amazon&app=testgame"));
    }

    @Test
    public void loggingSwitchesAndTestMode() throws Exception {
        // Both switches on, then both off, read back through XILog.
        ads.SetInt(21, 1);
        ads.SetInt(18, 1);
        assertTrue(XILog.enabled() && XILog.sdkLogEnabled());
        ads.SetInt(21, 0);
        ads.SetInt(18, 0);
        assertFalse(XILog.enabled() || XILog.sdkLogEnabled());

        // A config whose extra settings turn logging on: once it has loaded, both switches are on
        // again even though SetInt turned them off.
        Host.serve(Host.config(Host.extra(30, false, true, true, 20), BANNERS, INTERS));
        ads.AdOptInitQ(Host.APP, "1.0", 1);
        Host.waitFor(Host::configLoaded);
        assertTrue(XILog.enabled() && XILog.sdkLogEnabled());
    }

    /**
     * Matches XIAdWrapper's handleAdEvent lines by their ending, which names the event, the
     * network and its id.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("XIAdWrapper").stream().anyMatch(l -> l.msg.startsWith("handleAdEvent") && l.msg.endsWith(event));
    }
}
