package com.dralavia.plumbernew;

/**
 * Told by the billing listeners when a purchase has been handled: onAdsRemoved when the purchase
 * removes ads, onPurchaseHandled to refresh the screen either way.
 */
public interface LevelListener {
    void onAdsRemoved();

    /**
     * Called for every handled purchase, so refreshing the screen belongs here.
     */
    void onPurchaseHandled();
}
