package com.facebook.ads.internal;

import android.view.View;

/**
 * Click listener that first calls a.a() on the nn, then passes the co b to c.b.a.
 */
class Ue implements View.OnClickListener {

    final np c;
    final nn a;
    final co b;

    Ue(np host, nn tracker, co item) {
        this.c = host;
        this.a = tracker;
        this.b = item;
    }

    @Override
    public void onClick(View v) {
        a.a();
        c.b.a(b);
    }
}
