/*
 * Works like the button listener but sits on a whole coin row, so tapping anywhere on row i
 * launches coinProductIds[i] through the dialog's manager.
 */
package com.dralavia.plumbernew.billing;

import android.view.View;

class CoinLayoutClickListener implements View.OnClickListener{
    final int index;
    final BuyCoinsDialog dialog;

    CoinLayoutClickListener(BuyCoinsDialog buyCoinsDialog, final int index)
    {
        this.dialog = buyCoinsDialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.billingManager.launchPurchase(BillingManager.coinProductIds[index]);
    }
}
