/*
 * Credits coins once a purchase has been consumed, then handles its side effects: ads removal for
 * larger packs, host notification and analytics events. A non-OK response credits nothing and
 * changes nothing.
 */
package com.dralavia.plumbernew.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.LevelListener;
import com.dralavia.plumbernew.Wallet;

class ConsumeListener implements ConsumeResponseListener {
    final Purchase purchase;
    final BillingManager manager;

    ConsumeListener(BillingManager billingManager, Purchase purchaseToConsume) {
        this.manager = billingManager;
        purchase = purchaseToConsume;
    }

    @Override
    public void onConsumeResponse(int responseCode, String purchaseToken) {
        if (responseCode == BillingResponse.OK) {
            Wallet wallet = new Wallet("com.dralavia.plumbernew", manager.activity.getApplicationContext());
            // The amount comes from productCoins keyed by purchase.d(), e.g. 1000 for the
            // 1000-coin id.
            wallet.addCoins(BillingManager.productCoins.get(purchase.d()));

            SharedPreferences preferences = manager.activity.getSharedPreferences("com.dralavia.plumbernew.preferences", Context.MODE_PRIVATE);
            // Only the 250 and 550 packs keep ads; any other id, sale ids included, turns ads off
            // now and stores the remove-ads flag in preferences.
            if(!purchase.d().equals(BillingManager.coinProductIds[0]) && !purchase.d().equals(BillingManager.coinProductIds[1]))
            {
                GameConfig.adsEnabled = false;
                preferences.edit().putBoolean("com.dralavia.plumbernew.NEED_TO_REMOVE_ADS", true).apply();
                if(manager.activity instanceof LevelListener) {
                    ((LevelListener)manager.activity).onPurchaseHandled();
                    ((LevelListener)manager.activity).onAdsRemoved();
                }
            }

            if(manager.activity instanceof LevelListener) {
                ((LevelListener)manager.activity).onPurchaseHandled();
            }

            if(manager.analytics != null) {
                // The first-time flag defaults to true, so the first logged purchase sends
                // first_time_purchased once and flips it; purchase_item is sent every time. Both
                // are skipped when the manager has no analytics.
                boolean firstTime = preferences.getBoolean("com.dralavia.plumbernew.IS_PURCHASED_FIRST_TIME", true);
                if(firstTime) {
                    preferences.edit().putBoolean("com.dralavia.plumbernew.IS_PURCHASED_FIRST_TIME", false).apply();
                    manager.analytics.logEvent("first_time_purchased", null);
                }
                manager.analytics.logEvent("purchase_item", null);
            }
        }
    }
}
