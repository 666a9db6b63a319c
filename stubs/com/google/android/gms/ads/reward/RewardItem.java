// Stand-in for the Google Mobile Ads RewardItem: the reward of a watched video; it carries nothing.
package com.google.android.gms.ads.reward;

/**
 * The reward a RewardedVideoAd reports.
 */
public class RewardItem {
}
