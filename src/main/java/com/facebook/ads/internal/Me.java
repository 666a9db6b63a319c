/*
 * Click listener that passes cn.a_2.HIDE to a(...) on the host's b member.
 */
package com.facebook.ads.internal;

import android.view.View;

class Me implements View.OnClickListener {
    final no a;

    Me(no host) {
        this.a = host;
    }

    @Override
    public void onClick(View view) {
        this.a.b.a(cn.a_2.HIDE);
    }
}
