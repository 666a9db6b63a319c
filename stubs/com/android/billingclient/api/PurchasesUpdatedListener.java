// Stand-in for the Play Billing PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

/**
 * Told when purchases are made (or a purchase flow ends without one).
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
