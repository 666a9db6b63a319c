/*
 * Opens the coin purchase dialog on click, creating a new BuyCoinsDialog each time and showing it
 * through the activity's fragment manager under the tag "buy_coins".
 */
package com.dralavia.plumbernew.packages_menu;

import android.view.View;

import com.dralavia.plumbernew.billing.BuyCoinsDialog;

class BuyCoinsListener implements View.OnClickListener {

    final PackagesMenuActivity activity;

    BuyCoinsListener(PackagesMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new BuyCoinsDialog().show(activity.getFragmentManager(), "buy_coins");
    }
}
