// Stand-in for the Google Mobile Ads RewardedVideoAdListener: the two events the app handles.
package com.google.android.gms.ads.reward;

/**
 * Hears a rewarded video: the reward, then the close.
 */
public interface RewardedVideoAdListener {

    void onRewarded(RewardItem reward);

    void onRewardedVideoAdClosed();
}
