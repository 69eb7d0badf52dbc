package com.xi.adoptlib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import stubs.server.ConfigServer;

/**
 * The start: does the Unity game's part. It starts the config server stand-in, then calls
 * AdOptimizer as the game's scripts would; the Unity engine stand-in prints every answer.
 * Run with: mvn -B -Pexample test
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    @Test
    public void play() throws Exception {
        ConfigServer server = new ConfigServer(0, new File("stubs/server"));
        System.setProperty("adhandler.server", server.address());

        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        game.windowFocusChanged(true);

        AdOptimizer ads = AdOptimizer.Instance(game.get());
        ads.SetInt(21, 1);
        ads.AdOptInitQ("galacticxpress", "1.0", 1);
        waitFor("AdHandler.AdInitCallback(1)");
        waitFor("AdHandler.AdListener(0,4)");

        // 1 interstitial, 2 more apps, 3 offer wall, 4 rewarded video
        for (int type = 1; type <= 4; type++) {
            ads.LoadFullScreenAd(type, 10000);
            waitFor("AdHandler.AdListener(" + type + ",0)");
            ads.ShowFullScreenAd(type);
            waitFor("AdHandler.AdListener(" + type + ",4)");
            close(ShadowDialog.getLatestDialog());
            waitFor("AdHandler.AdListener(" + type + ",3)");
        }

        ads.GetDeviceId();
        waitFor("AdHandler.DevIDReceivedCallback(");

        ads.HandleSuspendResumeEvent(0);
        ads.HandleSuspendResumeEvent(1);
        ads.HandleSuspendResumeEvent(2);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the game's main loop until Unity has got the message, for at most ten seconds. */
    private static void waitFor(String message) throws InterruptedException {
        for (int i = 0; i < 1000 && UnityPlayer.messages.stream().noneMatch(m -> m.startsWith(message)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue("Unity never got " + message, UnityPlayer.messages.stream().anyMatch(m -> m.startsWith(message)));
    }

    /** The player taps the shown ad's "Close" word. */
    private static void close(Dialog ad) {
        assertTrue("no ad shown", find(ad.getWindow().getDecorView()).performClick());
    }

    private static Button find(View view) {
        if (view instanceof Button && "Close".contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
