package com.facebook.ads.internal;

import android.view.View;

/**
 * Click listener that first calls a.a() on the nn, then passes the co b to c.e.a on the nr.
 */
class We implements View.OnClickListener {

    final nr c;
    final nn a;
    final co b;

    We(nr host, nn tracker, co item) {
        this.c = host;
        this.a = tracker;
        this.b = item;
    }

    @Override
    public void onClick(View v) {
        a.a();

        c.e.a(b);
    }
}
