/* Stand-in for the Greystripe (Conversant) SDK (can't be had here): its phone banner view. */
package com.greystripe.sdk;

import android.content.Context;

import com.greystripe.sdk.core.BannerView;

public class GSMobileBannerAdView extends BannerView {

    public GSMobileBannerAdView(Context context, String id) {
        super(context, id);
    }
}
