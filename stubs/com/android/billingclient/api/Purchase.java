// Stand-in for the Play Billing Purchase: a bought product and its token.
package com.android.billingclient.api;

import java.util.List;

/**
 * One purchase: the product id and the purchase token.
 */
public class Purchase {
    private final String sku;
    private final String token;

    Purchase(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    /**
     * The product id.
     */
    public String d() {
        return sku;
    }

    /**
     * The purchase token.
     */
    public String b() {
        return token;
    }

    /**
     * The purchases a client owns.
     */
    public static class PurchasesResult {
        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> a() {
            return purchases;
        }
    }
}
