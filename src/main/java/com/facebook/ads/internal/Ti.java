/*
 * x.b_2 callback that finishes work for the single bd in f, and acts only when both session and
 * listener are non-null.
 */
package com.facebook.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

class Ti extends x.b_2 {

    final x h;
    final bd f;
    final boolean g;

    Ti(x owner, x mainSession, ah adListener, fb idHolder,
                       AtomicBoolean proxyRequestFlag, boolean requestAds, bd ad, boolean forceLoad) {
        super(mainSession, adListener, idHolder, proxyRequestFlag, requestAds);

        this.h = owner;
        this.f = ad;
        this.g = forceLoad;
    }

    @Override
    void a(boolean hasPersonalizedConfig, x session, ah adListener) {
        if (session == null || adListener == null) {
            return;
        }

        d.set(true);

        // When the flag is true, the string from f.j().a() passes through c.c before f.c stores it
        // back.
        String configStr = hasPersonalizedConfig ? c.c(f.j().a()) : f.j().a();
        f.c(configStr);

        // If x.b accepts h.j, x.access$1900 continues with h.e, g and f, and the listener is not
        // called here; otherwise the session goes straight to adListener.a.
        if (x.b((bd) h.j, false)) {
            x.access$1900(h, h.e, g, f);
        } else {
            adListener.a(session);
        }
    }
}
