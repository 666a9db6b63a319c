package com.facebook.ads.internal;

import android.view.View;

/**
 * Click listener that forwards any click on its view to a.b.a().
 */
class Te implements View.OnClickListener {

    final np a;

    Te(np host) {
        this.a = host;
    }

    @Override
    public void onClick(View v) {
        a.b.a();
    }
}
