/*
 * Maps in-app coin products to coin amounts and runs purchases through one static billing client.
 * The constructor replaces any client an earlier manager built, registers this manager as the
 * purchases listener and starts the connection with a SetupListener. A flow started by
 * launchPurchase reports back through onPurchasesUpdated, where each purchase matching a known
 * coin or sale id is consumed asynchronously. ConsumeListener then credits the coins looked up in
 * productCoins.
 */
package com.dralavia.plumbernew.billing;

import android.app.Activity;
import android.app.DialogFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Static, so all managers share it and SetupListener reads it directly; the most recent
     * constructor call decides which client is in use.
     */
    static BillingClient billingClient;

    static final String[] coinProductIds = {
            "com.dralavia.waterpipes_classic_250coins",
            "com.dralavia.waterpipes_classic_550coins",
            "com.dralavia.waterpipes_classic_1000coins",
            "com.dralavia.waterpipes_classic_2000coins",
            "com.dralavia.waterpipes_classic_4000coins",
            "com.dralavia.waterpipes_classic_10000coins"
    };
    /**
     * Parallel to coinProductIds by position, e.g. coinProductIds[3] pairs with 2000.
     */
    private static final int[] coinAmounts = {250, 550, 1000, 2000, 4000, 10000};
    public static final String[] saleProductIds = {
            "com.dralavia.waterpipes_classic_sale1000coins",
            "com.dralavia.waterpipes_classic_sale2000coins",
            "com.dralavia.waterpipes_classic_sale4000coins",
            "com.dralavia.waterpipes_classic_sale10000coins"
    };
    /**
     * Parallel to saleProductIds by position, e.g. saleProductIds[0] pairs with 1000.
     */
    private static final int[] saleAmounts = {1000, 2000, 4000, 10000};
    /**
     * Filled once in the static block with all ten ids, which are all distinct, so each key has
     * exactly one amount; ConsumeListener reads the credit from here.
     */
    static HashMap<String, Integer> productCoins = new HashMap<>();

    static {
        productCoins.put(coinProductIds[0], coinAmounts[0]);
        productCoins.put(coinProductIds[1], coinAmounts[1]);
        productCoins.put(coinProductIds[2], coinAmounts[2]);
        productCoins.put(coinProductIds[3], coinAmounts[3]);
        productCoins.put(coinProductIds[4], coinAmounts[4]);
        productCoins.put(coinProductIds[5], coinAmounts[5]);
        productCoins.put(saleProductIds[0], saleAmounts[0]);
        productCoins.put(saleProductIds[1], saleAmounts[1]);
        productCoins.put(saleProductIds[2], saleAmounts[2]);
        productCoins.put(saleProductIds[3], saleAmounts[3]);
    }

    Activity activity;
    DialogFragment dialog;
    FirebaseAnalytics analytics;

    public BillingManager(Activity activity) {
        this.activity = activity;
        analytics = FirebaseAnalytics.getInstance(this.activity.getApplicationContext());

        // The client is shared, so one left by an earlier manager is passed through a() before
        // this constructor overwrites the field.
        if (billingClient != null) {
            billingClient.a();
        }

        BillingClient.Builder builder = BillingClient.newBuilder(this.activity);
        builder.setListener(this);
        billingClient = builder.build();

        // Setup completes asynchronously; SetupListener keeps this manager to reach its activity
        // and to consume leftover purchases.
        SetupListener setupListener = new SetupListener(this);
        billingClient.startConnection(setupListener);
    }


    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // Any non-OK code, or a null list, ends here with nothing consumed.
        if (responseCode != BillingResponse.OK || purchases == null)
            return;
        System.out.println("BILLING updated");
        // No id appears twice across the two arrays, so a purchase is consumed at most once;
        // purchases matching neither array are left untouched.
        for (Purchase purchase : purchases) {
            for(String coin : coinProductIds) {
                if(coin.equals(purchase.d()))
                {
                    consumePurchase(purchase);
                }
            }
            for(String sale : saleProductIds) {
                if(sale.equals(purchase.d()))
                {
                    consumePurchase(purchase);
                }
            }
        }
    }

    void consumePurchase(final Purchase coinsItem) {
        // The result arrives later in ConsumeListener, which holds this purchase so it can credit
        // the right amount.
        ConsumeResponseListener onConsumeListener = new ConsumeListener(this, coinsItem);
        billingClient.consumeAsync(coinsItem.b(), onConsumeListener);
    }

    public void launchPurchase(String coinsItem)
    {
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        // The product id goes to a() and the in-app type to b(); the flow's outcome returns
        // through onPurchasesUpdated because this manager is the client's listener.
        builder.a(coinsItem);
        builder.b(SkuType.INAPP);
        BillingFlowParams flowParams = builder.build();
        billingClient.launchBillingFlow(activity, flowParams);
    }
}
