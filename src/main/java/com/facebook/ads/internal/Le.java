/*
 * Click listener that calls a(false) on the host's b member whenever the view is clicked.
 */
package com.facebook.ads.internal;

import android.view.View;

class Le implements View.OnClickListener {
    final no a;

    Le(no host) {
        this.a = host;
    }

    @Override
    public void onClick(View view) {
        this.a.b.a(false);
    }
}
