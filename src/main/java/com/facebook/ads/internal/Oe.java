/*
 * Click listener that calls d() on the host's b member.
 */
package com.facebook.ads.internal;

import android.view.View;

class Oe implements View.OnClickListener {
    final no a;

    Oe(no host) {
        this.a = host;
    }

    @Override
    public void onClick(View view) {
        this.a.b.d();
    }
}
