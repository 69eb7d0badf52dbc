/*
 * Checks how AdOptimizer shows, sizes, places and turns the banner container through SetInt,
 * SetFloat, GetInt, GetFloat and RotateBanner. setUp serves a config that lists network 101 twice
 * for banners, inits in portrait with the banner at the top, waits for AdListener(0,4), and keeps
 * the RelativeLayout that holds the AdLayout. Scale is read back from the container's animation
 * transform, and placement from its translation and layout rules, through assertScale,
 * assertPlaced and assertRules. A setter returns 1 when it takes a value and 0 when it refuses
 * one, and a refused value leaves the earlier state in place.
 */
package com.xi.adoptlib;

import static com.xi.adhandler.Host.config;
import static com.xi.adhandler.Host.net;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;
import com.xi.adhandler.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class BannerPlacementTest {

    private AdOptimizer ads;
    private RelativeLayout container;

    @Before
    public void setUp() throws Exception {
        Host.serve(config(net(101, 1, "", null) + "," + net(101, 2, "admob-unit", null), ""));
        Activity activity = Host.activity();
        new AdOptimizer();
        ads = AdOptimizer.Instance(activity);
        ads.AdOptInitQ(Host.APP, "1.0", 1);                    // 1: portrait, banner at the top
        // The layout is read only after AdListener(0,4) has reached Unity, so the banner is in
        // place.
        Host.waitFor(() -> UnityPlayer.messages.contains("AdHandler.AdListener(0,4)"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The container is the first child of the view that AdOptimizer added to the content root.
        container = (RelativeLayout) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void bannerEventsReachUnity() {
        View adLayout = container.getChildAt(0);
        // The tap plus the loss of focus produce AdListener(0,2). The message list must then be
        // exactly the init callback, (0,1), (0,4) and (0,2), in that order.
        adLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Host.controller.windowFocusChanged(false);
        Host.waitFor(() -> UnityPlayer.messages.contains("AdHandler.AdListener(0,2)"));

        assertEquals(List.of("AdHandler.AdInitCallback(1)", "AdHandler.AdListener(0,1)", "AdHandler.AdListener(0,4)",
                "AdHandler.AdListener(0,2)"), UnityPlayer.messages);
    }

    @Test
    public void setIntZeroShowsHidesAndRemovesTheBanner() throws Exception {
        // Each pair is the value given to SetInt 0 and the visibility expected on both the
        // container and the AdLayout: 0 gives INVISIBLE, -1 gives GONE and 1 gives VISIBLE.
        int[][] cases = { { 0, View.INVISIBLE }, { -1, View.GONE }, { 1, View.VISIBLE } };
        for (int[] c : cases) {
            assertEquals(1, ads.SetInt(0, c[0]));
            assertEquals(c[0], ads.GetInt(0));
            assertEquals(c[1], container.getVisibility());
            assertEquals(c[1], container.getChildAt(0).getVisibility());
        }

        // Called from a thread that is not the UI thread, as a game script would call it.
        Future<Integer> fromTheGame = Executors.newSingleThreadExecutor().submit(() -> ads.SetInt(0, 0));
        Host.waitFor(fromTheGame::isDone);                     // the game's own thread gets the UI thread's answer
        assertEquals(1, (int) fromTheGame.get());

        ads.RemoveAds();                                       // AdHandler stays initialized: a new init's container gets no banner
        Host.idle();
        ads.AdOptInitQ(Host.APP, "1.0", 1);
        Host.idle();
        // A second init after RemoveAds is accepted, and visibility can still be set and read
        // back.
        assertEquals(1, ads.SetInt(0, 0));
        assertEquals(0, ads.GetInt(0));
    }

    @Test
    public void aSizeBecomesAScaleWithinTheBounds() {
        // 11 and 12 give the banner's unscaled size, which the AdLayout's layout params match.
        int width = ads.GetInt(11), height = ads.GetInt(12);
        assertEquals(width, container.getChildAt(0).getLayoutParams().width);
        assertEquals(height, container.getChildAt(0).getLayoutParams().height);

        // A width is turned into a scale: width / 2 gives 0.5, and the height then reads height /
        // 2.
        assertEquals(1, ads.SetInt(4, width / 2));
        assertScale(0.5f, width / 2, height / 2);
        // A height of 2/5 gives scale 0.4, and the width follows at 2/5.
        assertEquals(1, ads.SetInt(5, height * 2 / 5));
        assertScale(0.4f, width * 2 / 5, height * 2 / 5);
        assertEquals(0, ads.SetInt(5, height / 5));            // 0.2 is below the minimum 0.3
        assertEquals(0, ads.SetInt(4, width * 2));             // 2 is above the maximum 1
        // SetFloat 3 sets the scale directly and has the same minimum, so 0.2 is refused and the
        // scale stays 0.4.
        assertEquals(0, ads.SetFloat(3, 0.2f));
        assertScale(0.4f, width * 2 / 5, height * 2 / 5);

        // 14 and 15 move the bounds to 0.1 and 2; a bound that would cross the other is refused.
        assertEquals(1, ads.SetFloat(14, 0.1f));
        assertEquals(1, ads.SetFloat(15, 2f));
        assertEquals(0, ads.SetFloat(14, 3f));                 // min above max
        assertEquals(0, ads.SetFloat(15, 0.05f));              // max below min
        assertEquals(0.1f, ads.GetFloat(14), 0);
        assertEquals(2f, ads.GetFloat(15), 0);
        // An index with no value reads -1.
        assertEquals(-1f, ads.GetFloat(99), 0);
        // With the maximum now 2, double the width is taken as scale 2, and 0.2 is now allowed
        // because it is above the new minimum of 0.1.
        assertEquals(1, ads.SetInt(4, width * 2));
        assertScale(2f, width * 2, height * 2);
        assertEquals(1, ads.SetFloat(3, 0.2f));
        assertScale(0.2f, width / 5, height / 5);
        // A width of -1 brings back scale 1 and the unscaled size.
        assertEquals(1, ads.SetInt(4, -1));
        assertScale(1f, width, height);
    }

    @Test
    public void alignmentAndCoordinatesPlaceTheScaledContainer() {
        int width = ads.GetInt(11), height = ads.GetInt(12);
        ads.SetFloat(3, 0.5f);                                 // shifts of (size * (0.5 - 1)) / (0.5 * 2) toward the edge
        // 3 is center horizontal and 4 is top. At scale 0.5 with height h the shift is (h * (0.5 -
        // 1)) / (0.5 * 2) = -h / 2 toward the top, and the horizontal center needs no shift.
        assertPlaced(3, 4, 0, -height / 2, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_TOP);

        // 1 is left and 5 is bottom, giving shifts of -width / 2 and +height / 2 at scale 0.5.
        assertEquals(1, ads.SetInt(8, 1));
        assertEquals(1, ads.SetInt(9, 5));
        assertPlaced(1, 5, -width / 2, height / 2, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        // 2 is right and 3 is center vertical, giving width / 2 across and no vertical shift.
        assertEquals(1, ads.SetInt(8, 2));
        assertEquals(1, ads.SetInt(9, 3));
        assertPlaced(2, 3, width / 2, 0, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
        // Horizontal alignment 4 and vertical alignment 2 are refused.
        assertEquals(0, ads.SetInt(8, 4));
        assertEquals(0, ads.SetInt(9, 2));

        // Coordinates take the place of alignment: GetInt 8 and 9 read 0, the container has no
        // layout rules left, and the values land in its left and top margins.
        assertEquals(1, ads.SetInt(6, 10));
        assertEquals(1, ads.SetInt(7, 20));
        assertEquals(10, ads.GetInt(6));
        assertEquals(20, ads.GetInt(7));
        assertEquals(0, ads.GetInt(8));
        assertEquals(0, ads.GetInt(9));
        assertRules();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);

        assertEquals(1, ads.SetInt(8, 1));                     // alignment drops the coordinate
        assertEquals(-1, ads.GetInt(6));
    }

    @Test
    public void rotateBannerTurnsAndShiftsTheContainerAndSetIntTenResetsAll() {
        Host.waitFor(() -> container.getWidth() > 0);         // the shift uses the laid-out size
        int width = container.getWidth(), height = container.getHeight();

        // RotateBanner 1 turns the container by 90 degrees. At top center it then shifts down by
        // (width - height) / 2; a 320 by 50 container, for example, moves 135.
        ads.RotateBanner(1);
        assertEquals(90, container.getRotation(), 0);
        assertPlaced(3, 4, 0, (width - height) / 2, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_TOP);
        ads.SetInt(8, 1);
        ads.SetInt(9, 5);
        // After the turn, left and bottom alignment both shift by (height - width) / 2, which is
        // -135 for a 320 by 50 container.
        assertPlaced(1, 5, (height - width) / 2, (height - width) / 2, RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        ads.RotateBanner(0);
        assertEquals(-90, container.getRotation(), 0);

        ads.SetFloat(3, 0.5f);
        ads.SetInt(0, 0);
        // SetInt 10 puts the turn, the scale, the visibility value and the placement back to their
        // starting values.
        assertEquals(1, ads.SetInt(10, 1));
        assertEquals(0, container.getRotation(), 0);
        assertEquals(1f, ads.GetFloat(3), 0);
        assertEquals(1, ads.GetInt(0));
        assertPlaced(3, 4, 0, 0, RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_TOP);

        ads.RemoveAds();
        Host.idle();
        ads.RotateBanner(1);                                   // no banner left to turn
    }

    /** GetFloat 3, GetInt 4 and 5, and the scale the container is drawn with. */
    private void assertScale(float scale, int width, int height) {
        assertEquals(scale, ads.GetFloat(3), 0.0001);
        Transformation drawn = new Transformation();
        // The scale is read from the container's animation transform at the current animation
        // time.
        container.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), drawn);
        float[] matrix = new float[9];
        drawn.getMatrix().getValues(matrix);
        assertEquals(scale, matrix[Matrix.MSCALE_X], 0.0001);
        assertEquals(scale, matrix[Matrix.MSCALE_Y], 0.0001);
        assertEquals(width, ads.GetInt(4));
        assertEquals(height, ads.GetInt(5));
    }

    /** GetInt 8 and 9, the container's translation and its layout rules. */
    private void assertPlaced(int halign, int valign, int dx, int dy, int... rules) {
        assertEquals(halign, ads.GetInt(8));
        assertEquals(valign, ads.GetInt(9));
        assertEquals(dx, container.getTranslationX(), 0);
        assertEquals(dy, container.getTranslationY(), 0);
        assertRules(rules);
    }

    /** The container's layout rules are exactly these. */
    private void assertRules(int... rules) {
        // Every rule named must be set on the container, and the number of nonzero entries must
        // equal the number of rules named, so any extra rule fails the assert.
        int[] all = ((RelativeLayout.LayoutParams) container.getLayoutParams()).getRules();
        int count = 0;
        for (int rule : rules) {
            assertTrue("rule " + rule, all[rule] != 0);
        }
        for (int value : all) {
            count += value != 0 ? 1 : 0;
        }
        assertEquals(rules.length, count);
    }
}
