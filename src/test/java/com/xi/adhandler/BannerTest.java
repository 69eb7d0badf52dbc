/*
 * Drives the banner side of AdHandler under Robolectric. Each test serves a config through Host's
 * server, inits AdHandler with a fresh host Activity, banner container and rotation, and records
 * the banner events its Handler gets. Timing is checked by advancing the main Looper's clock with
 * idleFor, so refresh and retry delays are measured in Looper seconds. Host.reset and tearDown put
 * static state back between tests.
 */
package com.xi.adhandler;

import static com.xi.adhandler.Host.config;
import static com.xi.adhandler.Host.extra;
import static com.xi.adhandler.Host.net;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * A single AdMob entry with a non-empty unit, which the tests expect to load; an AdMob entry
     * with an empty param1 gives a failure (11) instead.
     */
    private static final String ADMOB = net(101, 1, "admob-unit", null);

    /** Banner events (10 loaded, 11 failed, 12 clicked) as "<code> <network>", in order. */
    private final List<String> events = new ArrayList<>();
    /**
     * The host's banner container; the helpers below treat its child 0 as the library's ad layout.
     */
    private RelativeLayout container;

    @After
    public void tearDown() throws Exception {
        Host.reset();
        // setBannerLayoutParams is kept for the whole run; put back what a fresh run has.
        Field set = AdHandler.class.getDeclaredField("mBannerLayoutParamsSet");
        set.setAccessible(true);
        set.set(null, false);
    }

    @Test
    public void showsTheTopNetworkAndMovesOnAtOnceWhenOneFails() throws Exception {
        // AdMob has the lowest priority value, so it is tried first and fails on its empty unit.
        // Audience (465, priority 2) comes next, and InMobi (priority 3) is never reached.
        start(config(String.join(",", net(103, 3, "inmobi-account", "1447912324502"),
                net(101, 1, "", null), net(465, 2, "fb-banner-placement", null)), ""), "android", RelativeLayout.CENTER_HORIZONTAL, 0);
        Host.waitFor(() -> events.contains("10 Audience"));   // bounded wait: a delayed retry would time out

        assertEquals(List.of("11 AdMob", "10 Audience"), events);
        assertNotNull(Host.shows(adLayout(), "Audience"));
    }

    @Test
    public void fromTheFifthFailureInARowTheRetryWaitsTheRefreshDelay() throws Exception {
        // Refresh rate 10 with an AdMob entry that always fails; the first five attempts come fast
        // enough for the bounded wait.
        start(config(extra(10, false, false, false, 20), net(101, 1, "", null), ""), "android", RelativeLayout.CENTER_HORIZONTAL, 0);
        Host.waitFor(() -> events.size() == 5);

        // After the fifth failure nothing happens for 29 s, and the sixth attempt comes at exactly
        // 30 s.
        idleFor(29);
        assertEquals(5, events.size());
        idleFor(1);                                            // max(10, 30) seconds
        assertEquals(6, events.size());
    }

    @Test
    public void refreshesAfterTheRefreshRate() throws Exception {
        // With a 45 s refresh rate, the second load lands at 45 s of Looper time, not one second
        // earlier.
        start(config(extra(45, false, false, false, 20), ADMOB, ""), "android", RelativeLayout.CENTER_HORIZONTAL, 0);

        idleFor(44);
        assertEquals(1, events.size());
        idleFor(1);
        assertEquals(List.of("10 AdMob", "10 AdMob"), events);
    }

    @Test
    public void aBannerShownWhileAReloadIsPendingReplacesThatReload() throws Exception {
        start(config(extra(45, false, false, false, 20), ADMOB, ""), "android", RelativeLayout.CENTER_HORIZONTAL, 0);
        // At 20 s the first banner's reload is still 25 s away.
        idleFor(20);
        AdLayout.get().onBannerAdLoadFailed();                 // a late failure report: the next banner loads at once
        Host.waitFor(() -> events.size() == 2);

        // By 64 s the first banner's reload, due at 45 s, would have fired. The count staying at 2
        // shows it was dropped when the second banner was shown.
        idleFor(44);
        assertEquals(2, events.size());
        idleFor(1);                                            // 45 s after the second banner, not the first
        assertEquals(3, events.size());
    }

    @Test
    public void aConfigWithoutBannerNetworksKeepsItsHourlyUpdateWhichBringsTheBanner() throws Exception {
        // The config has no networks key and an empty interstitial list, so no banner can load and
        // no event arrives.
        init("{\"extra\":" + extra(30, false, false, false, 20) + ",\"inetworks\":[]}", "android", RelativeLayout.CENTER_HORIZONTAL, 0);
        Host.waitFor(Host::configLoaded);
        Field field = AdManager.class.getDeclaredField("mConfigLoaderScheduler");
        field.setAccessible(true);
        ScheduledThreadPoolExecutor scheduler = (ScheduledThreadPoolExecutor) field.get(AdHandler.getAdManager());
        // Once loading is done, the scheduler's one queued task is taken as the hourly config
        // update.
        Host.waitFor(() -> scheduler.getActiveCount() == 0 && scheduler.getQueue().size() == 1);

        Host.serve(config(ADMOB, ""));
        // Taking the task off the queue and running it here loads the new config without waiting
        // an hour, and the queued copy cannot run again.
        Runnable hourly = scheduler.getQueue().peek();
        scheduler.getQueue().remove(hourly);
        hourly.run();                                          // as an hour later
        Host.waitFor(() -> events.contains("10 AdMob"));
    }

    @Test
    public void aTouchFollowedByLosingFocusCountsOneClickAndTheNextBannerLoadsOnReturn() throws Exception {
        start(config(ADMOB, ""), "android", RelativeLayout.CENTER_HORIZONTAL, 0);

        focus(false);                                          // no touch before: no click
        focus(true);
        touch(MotionEvent.ACTION_UP);
        focus(false);
        idleFor(60);                                           // no refresh while away
        assertEquals(List.of("10 AdMob", "12 AdMob"), events);

        // Regaining focus loads the next banner at once, without waiting for the refresh rate.
        focus(true);
        assertEquals(List.of("10 AdMob", "12 AdMob", "10 AdMob"), events);
    }

    @Test
    public void aTouchWhileNoNetworkBannerIsActiveOpensTheStoreSearch() throws Exception {
        // Each platform builds its own store search for the same name; the reset between the two
        // runs shuts down the first AdHandler.
        assertEquals("market://search?q=Example%20Studio", storeSearch("android"));
        Host.reset();
        assertEquals("http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Example%20Studio&node=2350149011",
                storeSearch("amazon"));
    }

    @Test
    public void initRotatesAContainerAlignedLeftOrRightAndLeavesOthersUnrotated() throws Exception {
        start(config(ADMOB, ""), "android", RelativeLayout.ALIGN_PARENT_RIGHT, 90);
        // The shift is half the difference between the ad layout's width and height; for example,
        // 320 by 50 gives 135. The value is reused for the 270 run, which has the same layout
        // size.
        int shift = (adLayout().getLayoutParams().width - adLayout().getLayoutParams().height) / 2;
        assertPlaced(90, shift, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
        Host.reset();

        start(config(ADMOB, ""), "android", RelativeLayout.ALIGN_PARENT_LEFT, 270);
        // A 270 rotation on the left mirrors the right side: the opposite shift and a top rule in
        // place of a bottom one.
        assertPlaced(270, -shift, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_TOP);
        Host.reset();

        start(config(ADMOB, ""), "android", RelativeLayout.ALIGN_PARENT_LEFT, 45);     // invalid angle
        assertPlaced(0, 0, RelativeLayout.ALIGN_PARENT_LEFT);
        Host.reset();

        start(config(ADMOB, ""), "android", RelativeLayout.CENTER_HORIZONTAL, 90);     // neither left nor right
        assertPlaced(0, 0, RelativeLayout.CENTER_HORIZONTAL);
    }

    @Test
    public void setBannerLayoutParamsIsKeptUnlessTheBannerIsRotated() throws Exception {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(10, 10);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        AdHandler.setBannerLayoutParams(params);

        // The host's params carry only ALIGN_PARENT_RIGHT. Unrotated, they reach the banner view
        // as they are, even though the container sits on the left.
        start(config(ADMOB, ""), "android", RelativeLayout.ALIGN_PARENT_LEFT, 0);
        assertRules((RelativeLayout.LayoutParams) adLayout().getChildAt(0).getLayoutParams(), RelativeLayout.ALIGN_PARENT_RIGHT);
        Host.reset();

        // Rotated, the library's own centred params replace the host's.
        start(config(ADMOB, ""), "android", RelativeLayout.ALIGN_PARENT_LEFT, 90);
        assertRules(AdHandler.getBannerLayoutParams(), RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    /** Inits AdHandler with the container placed by the rule in the Activity's RelativeLayout; waits for the first banner event. */
    private void start(String json, String platform, int rule, int rotation) throws Exception {
        init(json, platform, rule, rotation);
        Host.waitFor(() -> !events.isEmpty());                // the config is loaded and the first banner answered
    }

    private void init(String json, String platform, int rule, int rotation) throws Exception {
        // The config is written before init, so the first fetch gets it.
        Host.serve(json);
        // Cleared here as well because storeSearch runs start twice on the same test instance.
        events.clear();
        Activity activity = Host.activity();
        container = Host.container(activity, rule);
        AdHandler.init(activity, Host.APP, platform, container, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Only banner codes 10 to 13 are kept; init complete (2) and full-screen events
                // are ignored.
                if (message.what >= 10 && message.what <= 13) {
                    events.add(message.what + " " + message.obj);
                }
            }
        }, rotation);
    }

    /** Touches the banner while it is shown and while the next one loads, then the layout that an offline refresh cleared. */
    private String storeSearch(String platform) throws Exception {
        start(config(ADMOB, ""), platform, RelativeLayout.CENTER_HORIZONTAL, 0);
        // A touch on a shown network banner opens no store.
        touch(MotionEvent.ACTION_DOWN);
        assertNull(shadowOf(Host.controller.get()).getNextStartedActivity());

        idleFor(29);
        // The clock stops at 29 s and runOneTask runs only the refresh due at 30 s, so the next
        // touch lands while the next banner is loading.
        shadowOf(Looper.getMainLooper()).runOneTask();          // the refresh starts loading the next banner
        assertEquals(1, events.size());
        touch(MotionEvent.ACTION_DOWN);
        assertNull(shadowOf(Host.controller.get()).getNextStartedActivity());

        Host.waitFor(() -> events.size() == 2);
        ConnectivityManager network = (ConnectivityManager) Host.controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the next refresh 30 s later clears the layout instead of loading
        // a banner.
        shadowOf(network).setActiveNetworkInfo(null);
        idleFor(30);
        assertEquals(0, adLayout().getChildCount());
        touch(MotionEvent.ACTION_DOWN);
        shadowOf(network).setActiveNetworkInfo(online);
        Intent intent = shadowOf(Host.controller.get()).getNextStartedActivity();
        assertNotNull("no store search opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private void assertPlaced(int rotation, int translationX, int... rules) {
        assertEquals(rotation, container.getRotation(), 0);
        assertEquals(translationX, container.getTranslationX(), 0);
        assertRules(AdHandler.getBannerLayoutParams(), rules);
    }

    private static void assertRules(RelativeLayout.LayoutParams params, int... rules) {
        // getRules holds one slot per verb, non-zero when set. The count check makes sure no rule
        // beyond those listed is set.
        int[] all = params.getRules();
        int count = 0;
        for (int rule : rules) {
            assertTrue("rule " + rule, all[rule] != 0);
        }
        for (int value : all) {
            count += value != 0 ? 1 : 0;
        }
        assertEquals(rules.length, count);
    }

    private ViewGroup adLayout() {
        return (ViewGroup) container.getChildAt(0);
    }

    private void touch(int action) {
        // A touch at (1, 1) inside the ad layout, with zero down and event times.
        adLayout().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    private static void focus(boolean hasFocus) {
        // Idling afterwards runs what the focus change posted, before the test checks events.
        Host.controller.windowFocusChanged(hasFocus);
        Host.idle();
    }

    private static void idleFor(int seconds) {
        // Advances the main Looper's clock, running every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
