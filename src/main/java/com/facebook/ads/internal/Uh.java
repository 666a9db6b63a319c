package com.facebook.ads.internal;

import android.view.View;

/**
 * Hides the sj by setting it to GONE on each ri event.
 */
class Uh extends gr<ri> {

    final sj a;

    Uh(sj view) {
        this.a = view;
    }

    @Override
    public void a(ri event) {
        a.setVisibility(View.GONE);
    }

    @Override
    public Class<ri> a() {
        return ri.class;
    }
}
