/*
 * Subscribes to qx events and calls b(host) on the host's j listener, doing nothing while j is
 * null.
 */
package com.facebook.ads.internal;

class Oi extends gr<qx> {
    final t a;

    Oi(t host) {
        this.a = host;
    }

    @Override
    public Class<qx> a() {
        return qx.class;
    }

    @Override
    public void a(qx event) {
        if (this.a.j != null) {
            this.a.j.b(this.a);
        }
    }
}
