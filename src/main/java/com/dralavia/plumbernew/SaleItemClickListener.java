/*
 * Logs a sale-item analytics event, then runs the coins button's click handler, so the sale image
 * acts like that button.
 */
package com.dralavia.plumbernew;

import android.view.View;

class SaleItemClickListener implements View.OnClickListener {
    final PlumberGamePlay play;

    SaleItemClickListener(PlumberGamePlay plumberGamePlay) {
        play = plumberGamePlay;
    }

    @Override
    public void onClick(View view) {
        play.analytics.logEvent("sale_item_clicked_gameplay", null);
        play.coinsButton.callOnClick();
    }
}
