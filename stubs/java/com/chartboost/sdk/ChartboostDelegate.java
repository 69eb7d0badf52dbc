/* Stand-in for the Chartboost SDK (can't be had here): the delegate that receives its events. */
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/**
 * An interface here, so every callback must be implemented; the Chartboost SDK's delegate is an
 * abstract class whose callbacks default to doing nothing.
 */
public interface ChartboostDelegate {
    void didInitialize();

    void didCacheInterstitial(String location);
    void didFailToLoadInterstitial(String location, CBError.CBImpressionError error);
    void didDismissInterstitial(String location);
    void didCloseInterstitial(String location);
    void didClickInterstitial(String location);
    void didDisplayInterstitial(String location);

    void didCacheMoreApps(String location);
    void didFailToLoadMoreApps(String location, CBError.CBImpressionError error);
    void didDismissMoreApps(String location);
    void didCloseMoreApps(String location);
    void didClickMoreApps(String location);
    void didDisplayMoreApps(String location);

    void didFailToRecordClick(String location, CBError.CBClickError error);

    void didCacheRewardedVideo(String location);
    void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error);
    void didDismissRewardedVideo(String location);
    void didCloseRewardedVideo(String location);
    void didClickRewardedVideo(String location);
    void didCompleteRewardedVideo(String location, int reward);
    void didDisplayRewardedVideo(String location);

    void willDisplayVideo(String location);
    void didCacheInPlay(String location);
    void didFailToLoadInPlay(String location, CBError.CBImpressionError error);
}
