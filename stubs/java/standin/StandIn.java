/*
 * Shared helper of the ad SDK stand-ins in stubs/ (the real SDKs can't be had here); it is no
 * SDK's code. It holds what every stand-in repeats: the id rule of a load, callbacks posted to the
 * main Looper, the remembered init, lifecycle and log calls, the banner placeholder and the
 * full-screen placeholder.
 */
package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandIn {

    /** What every stand-in's version getter answers. */
    public static final String VERSION = "0.1-standin";

    /** Init, lifecycle and log-level calls, as "Sdk.call" or "Sdk.call value", in order. */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    public static void remember(String call) {
        calls.add(call);
    }

    /** A load succeeds only with a non-empty id. */
    public static boolean ok(String id) {
        return id != null && id.length() > 0;
    }

    /** Runs the callback later on the main Looper, never inside the call that starts it. */
    public static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** A solid block of the network's colour with its name, banner-sized; a tap runs onClick. */
    public static TextView block(Context context, String name, int widthDp, int heightDp, final Runnable onClick) {
        TextView block = new TextView(context);
        block.setText(name);
        block.setTextColor(Color.WHITE);
        block.setGravity(Gravity.CENTER);
        block.setBackgroundColor(colour(name, 0.45f));
        block.setLayoutParams(new ViewGroup.LayoutParams(dp(context, widthDp), dp(context, heightDp)));
        block.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onClick != null) onClick.run();
            }
        });
        return block;
    }

    /** Puts the 320x50 placeholder into a loaded banner view, in place of what it held. */
    public static void fillBanner(ViewGroup banner, String name, Runnable onClick) {
        banner.removeAllViews();
        banner.addView(block(banner.getContext(), name, 320, 50, onClick));
    }

    /**
     * Opens the full-screen placeholder: the network's name (a tap runs onClick) and a "Close"
     * button. Closing it, by the button or by back, runs onClosed once.
     */
    public static Dialog show(Context context, String name, final Runnable onClick, final Runnable onClosed) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(colour(name, 0.25f));
        TextView title = block(context, name, 300, 250, onClick);
        layout.addView(title);
        Button close = new Button(context);
        close.setText("Close");
        close.setTextColor(Color.BLACK);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(Color.LTGRAY));
        states.addState(new int[0], new ColorDrawable(Color.WHITE));
        close.setBackground(states);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            public void onDismiss(android.content.DialogInterface d) {
                if (onClosed != null) onClosed.run();
            }
        });
        dialog.show();
        return dialog;
    }

    /** A dark colour of its own for each network name, so that white text stays readable. */
    private static int colour(String name, float value) {
        float hue = ((name == null ? 0 : name.hashCode()) & 0x7fffffff) % 360;
        return Color.HSVToColor(new float[] { hue, 0.6f, value });
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
