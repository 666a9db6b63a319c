/*
 * Dialog button listener that cancels the dialog, whichever button was pressed.
 */
package com.facebook.ads.internal;

import android.content.DialogInterface;

class Oc implements DialogInterface.OnClickListener {
    final ly.a_2 a;

    Oc(ly.a_2 owner) {
        this.a = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
