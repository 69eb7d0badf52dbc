package com.xi.adoptlib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stands for the Unity player's Activity: a full-screen view that the game draws into, and the
 * Activity that the game's scripts hand to AdOptimizer.
 */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
