/*
 * Completion callback for an adapter's media download. Success installs the adapter on the ht host
 * and notifies its i listener. Failure releases the adapter and reports an error.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdErrorType;

class Nb implements fa {
    final ht c;
    final v a;
    final boolean b;

    Nb(ht host, v adapter, boolean notifyLoaded) {
        this.c = host;
        this.a = adapter;
        this.b = notifyLoaded;
    }

    @Override
    public void a() {
        ht manager = this.c;
        manager.a = this.a;
        if (manager.i != null) {
            // i.d() fires only when G equals hr.ALL and the host's b() is false. i.a() fires only
            // when notifyLoaded was set.
            if (this.c.G.equals(hr.ALL) && !this.c.b()) {
                this.c.i.d();
            }
            if (this.b) {
                this.c.i.a();
            }
        }
    }

    @Override
    public void b() {
        v adapter = this.c.a;
        if (adapter != null) {
            // The host's current adapter, not necessarily this.a, is released via c() and cleared
            // before the error is reported.
            adapter.c();
            this.c.a = null;
        }
        if (this.c.i != null) {
            this.c.i.a(ib.a(AdErrorType.CACHE_FAILURE_ERROR, "Failed to download a media."));
        }
    }
}
