/*
 * Dialog button listener: on a click, if a.this$0.a holds a v, it passes that v the result of
 * a.a() through b.
 */
package com.facebook.ads.internal;

import android.content.DialogInterface;

class Tb implements DialogInterface.OnClickListener {

    final ht.a_2 a;

    Tb(ht.a_2 owner) {
        this.a = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        v ad = a.this$0.a;
        if (ad != null) {
            ad.b(a.a());
        }
    }
}
