// Stand-in for the Play Billing BillingFlowParams: the product and type of a purchase flow.
package com.android.billingclient.api;

/**
 * What a purchase flow is to buy.
 */
public class BillingFlowParams {
    private final String sku;
    private final String type;

    private BillingFlowParams(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects the product id (a) and type (b).
     */
    public static class Builder {
        private String sku;
        private String type;

        public Builder a(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder b(String type) {
            this.type = type;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(sku, type);
        }
    }
}
