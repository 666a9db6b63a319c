/*
 * After a successful setup it tells the dialog, consumes leftover purchases and, for a MainMenu
 * host, queries the purchase history.
 */
package com.dralavia.plumbernew.billing;

import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.dralavia.plumbernew.MainMenu;


/**
 * Called after connecting to billing service
 */
class SetupListener implements BillingClientStateListener {
    final BillingManager manager;

    SetupListener(BillingManager billingManager) {
        manager = billingManager;
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        if (responseCode != BillingResponse.OK) {
            return;// check BillingResponse for reason
        }
        // Only a non-null dialog implementing ConnectionCallback, such as BuyCoinsDialog, is told.
        if (manager.dialog != null && manager.dialog instanceof ConnectionCallback) {
            ((ConnectionCallback) manager.dialog).onConnected();
        }
        // Goes through the shared static client; each non-null Purchase in the result's a() list
        // is consumed, and ConsumeListener credits its coins.
        Purchase.PurchasesResult purchasesResult = BillingManager.billingClient.a(SkuType.INAPP);
        if (purchasesResult.a() != null) {
            for (Purchase purchase : purchasesResult.a()) {
                if (purchase != null) {
                    manager.consumePurchase(purchase);
                }
            }
        }
        // History is queried only from MainMenu, and PurchaseHistoryListener then restores ads
        // removal.
        if(manager.activity instanceof MainMenu) {
            BillingManager.billingClient.queryPurchaseHistoryAsync(SkuType.INAPP, new PurchaseHistoryListener(this));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
