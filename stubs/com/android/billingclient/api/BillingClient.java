// Stand-in for the Play Billing BillingClient. It answers unpaid: the connection sets up OK, no
// purchase exists, and a launched purchase flow buys nothing (the listener hears USER_CANCELED).
// Answers come at once, on the caller's thread.
// Only tests call completePurchase(sku): it makes a purchase on the last built client, as if the
// player had paid, tells that client's PurchasesUpdatedListener (OK, the new purchase), and the
// purchase is owned (a(SkuType.INAPP)) until consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Billing client of the in-app products; holds the purchases made on it.
 */
public class BillingClient {
    private static BillingClient lastBuilt;

    private final PurchasesUpdatedListener listener;
    private final List<Purchase> owned = new ArrayList<>();
    private final List<Purchase> history = new ArrayList<>();

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test hook, called by tests only: the player buys the product on the last built client.
     */
    public static void completePurchase(String sku) {
        Purchase purchase = new Purchase(sku, UUID.randomUUID().toString());
        lastBuilt.owned.add(purchase);
        lastBuilt.history.add(purchase);
        lastBuilt.listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(purchase));
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    /**
     * Ends the connection; there is no service to let go of.
     */
    public void a() {
    }

    /**
     * The purchases owned and not yet consumed (all products here are in-app ones).
     */
    public Purchase.PurchasesResult a(String skuType) {
        // skuType is ignored, so every owned purchase is listed. Play Billing lists only the type
        // asked for.
        return new Purchase.PurchasesResult(new ArrayList<>(owned));
    }

    /**
     * Consumes the owned purchase with the token: OK, else ITEM_NOT_OWNED.
     */
    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        for (Purchase purchase : owned) {
            if (purchase.b().equals(purchaseToken)) {
                owned.remove(purchase);
                consumeListener.onConsumeResponse(BillingResponse.OK, purchaseToken);
                return;
            }
        }
        consumeListener.onConsumeResponse(BillingResponse.ITEM_NOT_OWNED, purchaseToken);
    }

    /**
     * Launches a purchase flow that the player leaves without paying.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
        return BillingResponse.OK;
    }

    /**
     * Tells every purchase ever made on this client, consumed or not.
     */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        historyListener.onPurchaseHistoryResponse(BillingResponse.OK, new ArrayList<>(history));
    }

    /**
     * Response codes.
     */
    public interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    /**
     * Product types.
     */
    public interface SkuType {
        String INAPP = "inapp";
    }

    /**
     * Collects the purchases listener of a client.
     */
    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A null listener is accepted here, while Play Billing's build() throws without one.
         */
        public BillingClient build() {
            lastBuilt = new BillingClient(listener);
            return lastBuilt;
        }
    }
}
