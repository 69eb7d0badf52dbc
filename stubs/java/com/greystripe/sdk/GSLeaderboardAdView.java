/* Stand-in for the Greystripe (Conversant) SDK (can't be had here): its tablet banner view. */
package com.greystripe.sdk;

import android.content.Context;

import com.greystripe.sdk.core.BannerView;

public class GSLeaderboardAdView extends BannerView {

    public GSLeaderboardAdView(Context context, String id) {
        super(context, id);
    }
}
