// Stand-in for the Play Billing BillingClientStateListener.
package com.android.billingclient.api;

/**
 * Told when the billing connection is set up or lost.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
