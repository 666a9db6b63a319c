/*
 * Walks the in-app purchase history to restore ads removal; SetupListener requests it only when
 * the host activity is a MainMenu.
 */
package com.dralavia.plumbernew.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.LevelListener;

import java.util.List;

class PurchaseHistoryListener implements PurchaseHistoryResponseListener {

    final SetupListener listener;

    PurchaseHistoryListener(SetupListener setupListener) {
        this.listener = setupListener;
    }

    @Override
    public void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchaseHistoryRecordList) {
        // A null or empty history ends the call with no changes.
        if (purchaseHistoryRecordList == null || purchaseHistoryRecordList.isEmpty())
            return;
        for (Purchase purchase : purchaseHistoryRecordList) {
            System.out.println("BILLING_MANAGER history purchase = " + purchase.toString());

            // The 250 and 550 packs only notify the host, and the walk continues.
            if(purchase.d().equals(BillingManager.coinProductIds[0]) || purchase.d().equals(BillingManager.coinProductIds[1]))
            {
                if(listener.manager.activity instanceof LevelListener) {
                    ((LevelListener)listener.manager.activity).onPurchaseHandled();
                }
                continue;
            }
            // The first other purchase stores the remove-ads flag, turns ads off, notifies the
            // host and stops the loop; for a 250, 4000, 1000 history the 1000 entry is never
            // visited.
            SharedPreferences preferences = listener.manager.activity.getSharedPreferences("com.dralavia.plumbernew.preferences", Context.MODE_PRIVATE);
            preferences.edit().putBoolean("com.dralavia.plumbernew.NEED_TO_REMOVE_ADS", true).apply();
            GameConfig.adsEnabled = false;

            if(listener.manager.activity instanceof LevelListener) {
                ((LevelListener)listener.manager.activity).onPurchaseHandled();
                ((LevelListener)listener.manager.activity).onAdsRemoved();
            }
            break;
        }
    }
}
