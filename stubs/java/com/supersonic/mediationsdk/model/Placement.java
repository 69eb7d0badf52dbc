/* Stand-in for the Supersonic mediation SDK (can't be had here): the placement a rewarded video reports with its reward. */
package com.supersonic.mediationsdk.model;

public class Placement {
    private final String mRewardName;

    public Placement(String rewardName) {
        mRewardName = rewardName;
    }

    public String getRewardName() {
        return mRewardName;
    }
}
