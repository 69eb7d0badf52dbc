/*
 * Runs AdHandler end to end under Robolectric with one network alone in the config, and checks
 * that each adapter serves its ad types and keeps its own parameter rules. Every test goes through
 * start, which serves a config, inits AdHandler on a new Activity and records each handler message
 * as "what:arg1" in the shared events list. Tests then poll that list through Host.waitFor,
 * usually for one event code joined to one network id. Serves is parameterized over the network
 * table and walks banner, interstitial, rewarded and custom ads in that order; Rules holds single
 * checks, most of them through loadOutcome. Both nested classes call reset after each test, which
 * clears Host state and the events list.
 */
package com.xi.adhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RelativeLayout;

import com.xi.adhandler.adapters.SupersonicAdapter;
import com.xi.adhandler.adapters.VungleAdapter;
import com.xi.adhandler.obj.AdAdapterWrapper;
import com.xi.adhandler.obj.AdNetworkDef;
import com.xi.adhandler.obj.AdSdkRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandIn;

/** Each network's adapter serves its ad types through its SDK, and each adapter's own id rule. */
@RunWith(Enclosed.class)
public class NetworksTest {

    /** "event:networkId" for every AdHandler event, in order. */
    private static final List<String> events = new CopyOnWriteArrayList<>();

    /** One network alone in the config, through AdHandler, for every ad type its adapter supports. */
    @RunWith(ParameterizedRobolectricTestRunner.class)
    public static class Serves {

        /**
         * Each row becomes one Serves instance. The types column is a bit mask: 3 is banner plus
         * interstitial, 10 (8 + 2) is interstitial plus custom, and 14 (8 + 4 + 2) is
         * interstitial, rewarded and custom. The name column is the text the test looks for in the
         * banner view or in the latest Dialog, to prove that this network's ad is the one on
         * screen.
         */
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
        public static List<Object[]> networks() {
            // id, the name the SDK shows, param1, param2, types (1 banner, 2 interstitial, 4 rewarded, 8 custom)
            return Arrays.asList(new Object[][] {
                    {462, "AdMarvel", "site", "partner-1", 3},
                    {101, "AdMob", "ca-app-pub-unit", null, 3},
                    {438, "Amazon", null, "amazon-app-key", 3},
                    {206, "AppLovin", "applovin", null, 2},
                    {465, "Audience", "fb-placement", null, 3},
                    {217, "Chartboost", "chartboost-app-id", "chartboost-signature", 10},
                    {425, "Conversant", "greystripe-app-id", null, 3},
                    {103, "InMobi", "inmobi-account", "1447912324502", 3},
                    {207, "Inneractive", "inneractive-app", null, 1},
                    {427, "MdotM", "mdotm-app-key", null, 2},
                    {102, "Millennial Media", "mm-placement", null, 3},
                    {138, "MoPub", "mopub-phone-unit", "mopub-tablet-unit", 3},
                    {478, "OpenX", "openx-domain", "540000001", 3},
                    {104, "Smaato", "1100042525", "130563103", 3},
                    {469, "Smaato Video", "1100042525", "130563105", 2},
                    {504, "Supersonic", "supersonic-app-key", null, 14},
                    {422, "TapIt", "tapit-zone", null, 1},
                    {484, "UnityAds", "unity-game-id", null, 6},
                    {494, "Vungle", "vungle-app-id", null, 4},
                    {107, "Ximad", "house", null, 3},
                    {501, "Yandex", "R-M-block", "metrica-key", 3},
            });
        }

        /** What the adapters never report: OpenX's interstitial and Smaato Video have no display callback. */
        private static final Set<Integer> NO_DISPLAYED = Set.of(478, 469);

        /**
         * Row values from networks, passed to the constructor by position, so the table's columns
         * and the constructor's parameters must stay in the same order.
         */
        private final int id;
        private final String name;
        private final String param1;
        private final String param2;
        private final int types;

        public Serves(int id, String name, String param1, String param2, int types) {
            this.id = id;
            this.name = name;
            this.param1 = param1;
            this.param2 = param2;
            this.types = types;
        }

        @After
        public void tearDown() {
            // Clears Host and the events list, so the next row's "event:id" checks see only its
            // own run.
            reset();
        }

        @Test
        public void servesEachOfItsAdTypes() throws Exception {
            // Runs before start, so the reset flags are already in place when AdHandler.init
            // reaches this network's adapter.
            freshSdkInit();
            String entry = Host.net(id, 1, param1, param2);
            // The banner list gets the entry when bit 1 is set, and the full-screen list gets it
            // when any of bits 2, 4 or 8 is set (mask 14); otherwise that list is the empty
            // string. Row 494 (mask 4), for example, fills only the second list, so no banner is
            // expected.
            Activity activity = start(Host.config((types & 1) != 0 ? entry : "", (types & 14) != 0 ? entry : ""));
            if ((types & 1) != 0) {
                // The loaded event 10 for this id, exactly one child in AdLayout and the network's
                // name inside that child are checked in one condition, so the wait ends only when
                // all three hold at once.
                Host.waitFor(() -> events.contains("10:" + id) && AdLayout.get().getChildCount() == 1
                        && Host.shows(AdLayout.get().getChildAt(0), name) != null);
            }
            if ((types & 2) != 0) {
                // Interstitial codes start at 20, so this waits for loaded 20, displayed 24 and
                // closed 23.
                fullScreen(20, () -> AdHandler.loadInterstitialAd(activity), () -> AdHandler.showInterstitialAd(activity));
            }
            if ((types & 4) != 0) {
                // Rewarded codes start at 40, so this waits for loaded 40, displayed 44, then 45,
                // then closed 43.
                fullScreen(40, () -> AdHandler.loadRewardedVideoAd(activity), () -> AdHandler.showRewardedVideoAd(activity));
            }
            // In the table only rows 217 and 504 set bit 8. The network id is also passed as the
            // custom ad type, and any id other than CUSTOM_AD_MORE_APPS takes base 50.
            if ((types & 8) != 0) {
                // custom ads by network id: 217 more apps (30s), 504 offer wall (50s)
                fullScreen(id == AdHandler.CUSTOM_AD_MORE_APPS ? 30 : 50,
                        () -> AdHandler.loadCustomAd(activity, id), () -> AdHandler.showCustomAd(activity, id));
            }
        }

        /** Loads (base), shows: the Dialog with the name (base + 4), then "Close" (rewarded 45, then base + 3). */
        private void fullScreen(int base, Runnable load, Runnable show) {
            // show is called only after the base (loaded) event for this id is in events.
            load.run();
            waitForEvent(base);
            show.run();
            // Waits until the latest Dialog is showing and has the network's name inside it.
            Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && Host.inLatestDialog(name) != null);
            // Kept before Close is clicked, so isShowing can be read on this same Dialog after it
            // closes.
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Rows 478 and 469 never send the displayed event, so waiting for base + 4 on them
            // would end in a timeout.
            if (!NO_DISPLAYED.contains(id)) {
                waitForEvent(base + 4);
            }
            // Android's performClick returns true only when the view has a click listener, so this
            // assert also proves that Close is wired.
            assertTrue(Host.shows(dialog.getWindow().getDecorView(), "Close").performClick());
            // Only the rewarded base requires 45, and it must arrive before the closed event.
            if (base == 40) {
                waitForEvent(45);
            }
            // The closed event is base + 3, for example 23 for an interstitial or 33 for the
            // custom ad of row 217.
            waitForEvent(base + 3);
            // Lets queued work finish before the Dialog's state is read.
            Host.idle();
            assertFalse(dialog.isShowing());
        }

        /**
         * As in a new process, whatever earlier tests in the run gave it: the SDK init that runs
         * once per run (the wrapper's onCreate, Vungle's first load) runs again with this config.
         */
        private void freshSdkInit() throws Exception {
            // The flag lives in a private field of the wrapper that this network's definition
            // holds, so both are reached by reflection.
            Object wrapper = field(AdNetworkDef.class, "mAdapterWrapper").get(AdSdkRegistry.getNetworkDef(id));
            field(AdAdapterWrapper.class, "mInitialized").setBoolean(wrapper, false);
            // sInitialized is static, so null is the receiver. It is cleared on every row, not
            // only on row 494.
            field(VungleAdapter.class, "sInitialized").setBoolean(null, false);
        }

        private void waitForEvent(int event) {
            // The id is part of the key, so an event from any other network does not end the wait.
            Host.waitFor(() -> events.contains(event + ":" + id));
        }
    }

    /** Each adapter's own parameter rule. */
    @RunWith(RobolectricTestRunner.class)
    public static class Rules {

        @After
        public void tearDown() throws Exception {
            // The Supersonic user id is AdHandler state that outlives the Activity; clearing it
            // keeps "player-7" out of later tests.
            AdHandler.setSupersonicUserId(null);
            reset();
        }

        @Test
        public void smaatoAndInmobiIdsThatAreNotNumbersFailTheLoad() throws Exception {
            // Banner loads end in 10 or 11 and interstitial loads in 20 or 21, so 11 and 21 here
            // mean the load failed. For 104, a non-numeric first parameter fails the banner and a
            // non-numeric second parameter fails the interstitial.
            assertEquals(11, loadOutcome(true, 104, "publisher", "130563103"));
            assertEquals(21, loadOutcome(false, 104, "1100042525", "adspace"));
            assertEquals(21, loadOutcome(false, 469, "publisher", "130563105"));
            // For 103 the account may be text; the non-numeric placement in param2 alone fails
            // both kinds of load.
            assertEquals(11, loadOutcome(true, 103, "inmobi-account", "placement"));
            assertEquals(21, loadOutcome(false, 103, "inmobi-account", "placement"));
        }

        @Test
        public void smaatoVideoReportsABadIdOrAFailedDownloadAtOnce() throws Exception {
            // "0" parses, but the SDK serves no ad for it
            for (String publisher : new String[] {"publisher", "0"}) {
                // Each pass starts a new Activity and a new AdHandler, with 469 only in the
                // full-screen list.
                Activity activity = start(Host.config("", Host.net(469, 1, publisher, "130563105")));
                AdHandler.loadInterstitialAd(activity);
                // There is no waitFor here: the failure must already be in events after a single
                // idle, which is what "at once" means for this test.
                Host.idle();
                // The message carries the publisher and every event seen, so a failing assert
                // shows which pass failed.
                assertTrue(publisher + " " + events, events.contains("21:469"));
                // Reset inside the loop, so the second pass cannot pass on the first pass's 21
                // event.
                reset();
            }
        }

        @Test
        public void aSmaatoBannerReleasedBeforeItsResponseIgnoresIt() throws Exception {
            // Served and initialized by hand with no banner container, so the banner load is
            // started directly through the ad manager.
            Host.serve(Host.config(Host.net(104, 1, "1100042525", "130563103"), ""));
            Activity activity = Host.init(null);
            AdHandler.getAdManager().loadBannerAd(activity);
            // The release comes before any idle, so the SDK's response is handled only after it;
            // the test passes when that handling throws nothing.
            AdHandler.onDestroy(activity);
            // the response comes after the release and reaches no listener
            Host.idle();
        }

        @Test
        public void aReleasedBannerIsDestroyed() throws Exception {
            // id, param1, param2, the SDK's destroy call
            String[][] banners = {{"101", "ca-app-pub-unit", null, "AdView.destroy"}, {"438", null, "amazon-app-key", "AdLayout.destroy"},
                    {"465", "fb-placement", null, "AdView.destroy"}, {"501", "R-M-block", "metrica-key", "AdView.destroy"}};
            // Each pass loads one network's banner, waits for its 10 event, destroys the Activity
            // and then looks for that network's destroy call in StandIn.calls. A null fills
            // whichever parameter the network does not use.
            for (String[] banner : banners) {
                start(Host.config(Host.net(Integer.parseInt(banner[0]), 1, banner[1], banner[2]), ""));
                Host.waitFor(() -> events.contains("10:" + banner[0]));
                AdHandler.onDestroy(Host.controller.get());
                assertTrue(banner[0] + " " + StandIn.calls, StandIn.calls.contains(banner[3]));
                reset();
            }
        }

        @Test
        public void smaatoVideoLoadsAgainAfterItWasShown() throws Exception {
            // One Activity loads and shows twice. The counts of 20 and 23 events must reach
            // exactly the pass number, so a second load that never sends 20 ends in a timeout.
            Activity activity = start(Host.config("", Host.net(469, 1, "1100042525", "130563105")));
            for (int shown = 1; shown <= 2; shown++) {
                AdHandler.loadInterstitialAd(activity);
                int times = shown;
                // times copies the loop counter because the lambda needs an effectively final
                // value.
                Host.waitFor(() -> events.stream().filter("20:469"::equals).count() == times);
                AdHandler.showInterstitialAd(activity);
                Host.idle();
                // Closing the Dialog comes before the next pass's load, and the 23 count confirms
                // it.
                assertTrue(Host.inLatestDialog("Close").performClick());
                Host.waitFor(() -> events.stream().filter("23:469"::equals).count() == times);
            }
        }

        @Test
        public void aTabletTakesMopubsParam2AndTheSecondOfOpenxsPair() throws Exception {
            // the phone runs first, so AdHandler's banner size (kept for the run) stays a phone's
            assertEquals(11, loadOutcome(true, 138, null, "mopub-tablet-unit"));
            // On a phone the same entries fail with 11 and 21: 138 is given only param2, and 478's
            // pair has nothing before the comma.
            assertEquals(21, loadOutcome(false, 138, null, "mopub-tablet-unit"));
            assertEquals(11, loadOutcome(true, 478, "openx-domain", ",540000002"));
            assertEquals(21, loadOutcome(false, 478, "openx-domain", ",540000002"));
            // "+large" adds the large-screen qualifier for the rest of this test, after which the
            // same four loads succeed with 10 and 20.
            RuntimeEnvironment.setQualifiers("+large");
            assertEquals(10, loadOutcome(true, 138, null, "mopub-tablet-unit"));
            assertEquals(20, loadOutcome(false, 138, null, "mopub-tablet-unit"));
            assertEquals(10, loadOutcome(true, 478, "openx-domain", ",540000002"));
            assertEquals(20, loadOutcome(false, 478, "openx-domain", ",540000002"));
        }

        @Test
        public void supersonicInitsWithTheUserIdAndUnsetStopsIt() throws Exception {
            // The SDK is initialized once per process: forget an earlier test's init
            field(SupersonicAdapter.class, "sInterInited").setBoolean(null, false);
            // Set before start, so the first load already sees "unset": that load must end in 21
            // with no Supersonic.init call in StandIn.calls.
            AdHandler.setSupersonicUserId("unset");
            Activity activity = start(Host.config("", Host.net(504, 1, "supersonic-app-key", null)));

            AdHandler.loadInterstitialAd(activity);
            Host.waitFor(() -> events.contains("21:504"));
            assertFalse(StandIn.calls.toString(), StandIn.calls.stream().anyMatch(c -> c.startsWith("Supersonic.init")));

            // With a real id on the same Activity, the next load succeeds and the recorded init
            // call carries that id.
            AdHandler.setSupersonicUserId("player-7");
            AdHandler.loadInterstitialAd(activity);
            Host.waitFor(() -> events.contains("20:504"));
            assertTrue(StandIn.calls.toString(), StandIn.calls.contains("Supersonic.initInterstitial player-7"));
        }

        /** The network alone as a banner or an interstitial, with 1 s timeouts: the load's outcome event. */
        private static int loadOutcome(boolean banner, int id, String param1, String param2) throws Exception {
            String entry = Host.net(id, 1, param1, param2);
            // Host.extra goes in front of both lists, and the entry is put in just one of them,
            // the banner list or the full-screen list.
            Activity activity = start(Host.config(Host.extra(30, false, false, false, 1), banner ? entry : "", banner ? "" : entry));
            // A banner load starts from init alone; only the interstitial needs an explicit call.
            if (!banner) {
                AdHandler.loadInterstitialAd(activity);
            }
            // Success is 10 or 20 and failure is one more, 11 or 21.
            int loaded = banner ? 10 : 20;
            Host.waitFor(() -> events.contains(loaded + ":" + id) || events.contains((loaded + 1) + ":" + id));
            // If both events were present, success would be returned.
            int outcome = events.contains(loaded + ":" + id) ? loaded : loaded + 1;
            // Reset before returning, because the tests call loadOutcome back to back and each
            // call needs a clean state.
            reset();
            return outcome;
        }
    }

    /** Serves the config, then inits AdHandler on a new Activity with a banner container and an event listener. */
    private static Activity start(String config) throws Exception {
        // The config is served before init, because init fetches it.
        Host.serve(config);
        Activity activity = Host.activity();
        RelativeLayout container = Host.container(activity, RelativeLayout.CENTER_HORIZONTAL);
        // A Handler on the main looper turns each AdHandler message into "what:arg1"; the tests
        // read arg1 as the network id.
        AdHandler.init(activity, Host.APP, "android", container, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                events.add(message.what + ":" + message.arg1);
            }
        });
        // Waits until the ad manager exists and holds the config, then idles once more so work
        // queued by that load runs before the test goes on.
        Host.waitFor(() -> AdHandler.getAdManager() != null && AdHandler.getAdManager().isConfigLoaded());
        Host.idle();
        return activity;
    }

    /**
     * Opens a private field by reflection for freshSdkInit and the Supersonic test; a field that
     * has been renamed fails here with NoSuchFieldException.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void reset() {
        // Host state is cleared first, then the events the handler collected.
        Host.reset();
        events.clear();
    }
}
