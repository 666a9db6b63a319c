/*
 * Subscribes to ra events and, when j is set, reports AdError.internalError(2003) for the host
 * through j.a(host, error).
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

class Ni extends gr<ra> {
    final t a;

    Ni(t host) {
        this.a = host;
    }

    @Override
    public Class<ra> a() {
        return ra.class;
    }

    @Override
    public void a(ra event) {
        if (this.a.j != null) {
            this.a.j.a(this.a, AdError.internalError(2003));
        }
    }
}
