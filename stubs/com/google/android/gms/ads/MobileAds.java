// Stand-in for the Google Mobile Ads entry point: gives the rewarded video ad, one per application.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives each application its rewarded video ad.
 */
public class MobileAds {

    private static final Map<Context, RewardedVideoAd> rewardedVideoAds = new WeakHashMap<>();

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        Context application = context.getApplicationContext();
        RewardedVideoAd ad = rewardedVideoAds.get(application);
        if (ad == null) {
            ad = new RewardedVideoAd();
            rewardedVideoAds.put(application, ad);
        }
        return ad;
    }
}
