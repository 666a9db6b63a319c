// Stand-in for the Google Mobile Ads RewardedVideoAd: no network, so an ad is there as soon as it
// is asked for, and showing it is watching it to the end.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded video ad: loadAd makes it loaded; show() on a loaded ad reports onRewarded and then
 * onRewardedVideoAdClosed to the listener and leaves it unloaded; show() on an unloaded ad does
 * nothing.
 */
public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Rewards at once with no video played, unlike the library.
        listener.onRewarded(new RewardItem());
        listener.onRewardedVideoAdClosed();
    }
}
