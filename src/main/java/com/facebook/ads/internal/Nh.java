/*
 * Click listener that works only when the host's player c exists. It sets volume 1.0 if the host's
 * b() is true and 0.0 otherwise, then calls the host's a().
 */
package com.facebook.ads.internal;

import android.view.View;

class Nh implements View.OnClickListener {
    final sf a;

    Nh(sf host) {
        this.a = host;
    }

    @Override
    public void onClick(View view) {
        if (this.a.c != null) {
            if (this.a.b()) {
                this.a.c.setVolume(1.0f);
            } else {
                this.a.c.setVolume(0.0f);
            }
            this.a.a();
        }
    }
}
