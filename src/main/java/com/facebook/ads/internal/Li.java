/*
 * Subscribes to qy events and calls d(host) on the host's j listener, doing nothing while j is
 * null.
 */
package com.facebook.ads.internal;

class Li extends gr<qy> {
    final t a;

    Li(t host) {
        this.a = host;
    }

    @Override
    public Class<qy> a() {
        return qy.class;
    }

    @Override
    public void a(qy event) {
        if (this.a.j != null) {
            this.a.j.d(this.a);
        }
    }
}
