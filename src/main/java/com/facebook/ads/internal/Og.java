/*
 * On each rp event, calls a(x, x) on the host, with the host's own j() value as both arguments.
 */
package com.facebook.ads.internal;

class Og extends gr<rp> {
    final qp a;

    Og(qp host) {
        this.a = host;
    }

    @Override
    public Class<rp> a() {
        return rp.class;
    }

    @Override
    public void a(rp event) {
        qq view = this.a;
        view.a(view.j(), this.a.j());
    }
}
