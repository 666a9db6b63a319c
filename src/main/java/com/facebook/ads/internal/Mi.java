/*
 * On each ri event, sets the host's n flag to true, then calls a(host) on its j listener when j is
 * set.
 */
package com.facebook.ads.internal;

class Mi extends gr<ri> {
    final t a;

    Mi(t host) {
        this.a = host;
    }

    @Override
    public Class<ri> a() {
        return ri.class;
    }

    @Override
    public void a(ri event) {
        this.a.n = true;
        if (this.a.j != null) {
            this.a.j.a(this.a);
        }
    }
}
