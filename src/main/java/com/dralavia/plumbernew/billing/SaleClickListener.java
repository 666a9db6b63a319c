/*
 * Buys the sale pack picked in layoutViews: marks the sale as clicked, launches
 * saleProductIds[selectedSaleIndex] and logs a click event when analytics exist. It is attached
 * only after that index is set.
 */
package com.dralavia.plumbernew.billing;

import android.view.View;

class SaleClickListener implements View.OnClickListener {

    final BuyCoinsDialog dialog;

    SaleClickListener(BuyCoinsDialog buyCoinsDialog) {
        this.dialog = buyCoinsDialog;
    }

    @Override
    public void onClick(View view) {
        BuyCoinsDialog.saleClicked = true;
        dialog.billingManager.launchPurchase(BillingManager.saleProductIds[BuyCoinsDialog.selectedSaleIndex]);
        if(dialog.analytics != null) {
            dialog.analytics.logEvent("sale_item_click_market", null);
        }
    }
}
