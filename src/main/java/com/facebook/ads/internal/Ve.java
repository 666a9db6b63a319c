package com.facebook.ads.internal;

import android.view.View;

/**
 * Click listener that forwards any click to a.e.a() on the nr.
 */
class Ve implements View.OnClickListener {

    final nr a;

    Ve(nr host) {
        this.a = host;
    }

    @Override
    public void onClick(View v) {
        a.e.a();
    }
}
