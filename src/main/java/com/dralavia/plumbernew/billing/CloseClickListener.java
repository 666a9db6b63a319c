/*
 * Closes the buy-coins dialog only while it is showing, then lets it clear the host's watch-video
 * flag.
 */
package com.dralavia.plumbernew.billing;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final BuyCoinsDialog dialog;

    CloseClickListener(BuyCoinsDialog buyCoinsDialog)
    {
        this.dialog = buyCoinsDialog;
    }

    @Override
    public void onClick(View view) {
        if(dialog.dialog.isShowing()) {
            dialog.dialog.dismiss();
            dialog.notifyDismissed();
        }
    }
}
