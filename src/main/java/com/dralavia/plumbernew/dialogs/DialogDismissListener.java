/*
 * Click listener that closes the Dialog passed to its constructor whenever the view it is attached
 * to is tapped.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final PlayServicesDialog fragment;
    final Dialog dialog;

    DialogDismissListener(PlayServicesDialog fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    public void onClick(View v) {
        dialog.dismiss();
    }
}
