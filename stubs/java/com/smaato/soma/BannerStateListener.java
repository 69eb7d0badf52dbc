/* Stand-in for the Smaato SDK's banner state listener (can't be had here). */
package com.smaato.soma;

import com.smaato.soma.exception.ClosingLandingPageFailed;

public interface BannerStateListener {
    void onWillOpenLandingPage(BaseView baseView);
    void onWillCloseLandingPage(BaseView baseView) throws ClosingLandingPageFailed;
}
