// Stand-in for the Play Billing ConsumeResponseListener.
package com.android.billingclient.api;

/**
 * Told when a consume request has been answered.
 */
public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
