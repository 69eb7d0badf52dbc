package com.xi.adhandler;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.xi.adhandler.util.XILog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandIn;
import stubs.server.ConfigServer;

/**
 * What the tests share: the config server stand-in on a free loopback port, a host Activity with
 * window focus, bounded waits that run the main Looper, config JSON built from entries, and the
 * reset of the library's static state after each test.
 */
public final class Host {

    public static final String APP = "testgame";

    public static ConfigServer server;
    public static File configDir;

    public static ActivityController<Activity> controller;

    /** Starts the server once for the run and points the library at it. */
    public static void startServer() throws IOException {
        if (server == null) {
            configDir = Files.createTempDirectory("config").toFile();
            server = new ConfigServer(0, configDir);
        }
        System.setProperty("adhandler.server", server.address());
        server.requests.clear();
    }

    public static void serve(String json) throws IOException {
        startServer();
        Files.writeString(new File(configDir, APP + ".json").toPath(), json);
    }

    /** A new host Activity, with window focus as a device gives it. */
    public static Activity activity() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        controller.windowFocusChanged(true);
        return controller.get();
    }

    /** Runs the main Looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A banner container placed by the rule in a RelativeLayout, the host's own view. */
    public static RelativeLayout container(Activity activity, int rule) {
        RelativeLayout root = new RelativeLayout(activity);
        RelativeLayout container = new RelativeLayout(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        root.addView(container, params);
        activity.setContentView(root);
        return container;
    }

    public static boolean configLoaded() {
        return AdHandler.getAdManager() != null && AdHandler.getAdManager().isConfigLoaded();
    }

    /** Inits AdHandler on a new Activity (the given banner container may be null) and waits for the config. */
    public static Activity init(RelativeLayout container) {
        Activity activity = container == null ? activity() : (Activity) container.getContext();
        AdHandler.init(activity, APP, "android", container, null);
        waitFor(Host::configLoaded);
        idle();
        return activity;
    }

    /** The view, or a view inside it, that shows the text; null when none does. */
    public static TextView shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shows(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** In the latest Dialog, the shown ad's name or its "Close" word. */
    public static TextView inLatestDialog(String text) {
        return shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** One network entry; a param that is null is left out. */
    public static String net(int id, int priority, String param1, String param2) {
        return "{\"id\":" + id + ",\"priority\":" + priority + ",\"keywords\":\"\",\"location\":false"
                + (param1 == null ? "" : ",\"param1\":\"" + param1 + "\"")
                + (param2 == null ? "" : ",\"param2\":\"" + param2 + "\"") + "}";
    }

    public static String extra(int refreshRate, boolean rotation, boolean testMode, boolean sdkLog, int timeout) {
        return "{\"refresh_rate\":" + refreshRate + ",\"ads_free_rate\":0,\"test_mode\":" + testMode + ",\"rotation\":" + rotation
                + ",\"toaster\":0,\"optional\":\"{\\\"banner_timeout\\\":" + timeout + ",\\\"inter_timeout\\\":" + timeout + "}\""
                + ",\"enable_sdk_log\":" + sdkLog + "}";
    }

    public static String config(String extra, String networks, String inetworks) {
        return "{\"extra\":" + extra + ",\"networks\":[" + networks + "],\"inetworks\":[" + inetworks + "]}";
    }

    public static String config(String networks, String inetworks) {
        return config(extra(30, false, false, false, 20), networks, inetworks);
    }

    /** Shuts the module down and clears what the stand-ins and switches kept. */
    public static void reset() {
        if (controller != null) {
            AdHandler.onDestroy(controller.get());
            idle();
        }
        AdHandler.setBannerNetworks(null);
        AdHandler.setInterNetworks(null);
        UnityPlayer.messages.clear();
        StandIn.calls.clear();
        XILog.enableLog(false);
        XILog.enableSdkLog(false);
    }
}
