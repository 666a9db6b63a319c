package com.dralavia.plumbernew.billing;

import android.view.View;

class CoinLayoutClickListener implements View.OnClickListener{
    final int index;
    final BuyCoinsDialog dialog;

    CoinLayoutClickListener(BuyCoinsDialog buyCoinsDialog, final int i)
    {
        this.dialog = buyCoinsDialog;
        index = i;
    }

    @Override
    public void onClick(View view) {
        dialog.billingManager.launchPurchase(BillingManager.coinProductIds[index]);
    }
}
