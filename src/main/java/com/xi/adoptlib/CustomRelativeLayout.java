package com.xi.adoptlib;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The plain RelativeLayout that AdOptimizer builds its parent layout and ad container from.
 */
class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context) {
        super(context);
    }
}
