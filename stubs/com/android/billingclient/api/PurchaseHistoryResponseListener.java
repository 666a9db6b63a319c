// Stand-in for the Play Billing PurchaseHistoryResponseListener.
package com.android.billingclient.api;

import java.util.List;

/**
 * Told the purchase history.
 */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchases);
}
