package com.xi.adoptlib;

/**
 * Codes shared with the game's scripts: an ordinal is the number Unity sends and receives.
 */
class AdOptConsts {

    // RewardVideo stays last: AdOptimizer sizes its arrays by its ordinal.
    enum AdType { Banner, Interstitial, MoreApps, OfferWall, RewardVideo }

    // The ordinal is the last digit of the AdHandler event code.
    enum AdEventType { Cached, Failed, Clicked, Closed, Showed }

    enum MessageType { I, W, E }
}
