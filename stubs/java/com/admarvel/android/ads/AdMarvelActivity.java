/* Stand-in for the AdMarvel SDK (the real SDK can't be had here): the SDK's full-screen activity (never started here). */
package com.admarvel.android.ads;

import android.app.Activity;

public class AdMarvelActivity extends Activity {
}
