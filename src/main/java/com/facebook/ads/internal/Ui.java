/*
 * x.b_2 callback that, given a non-null session and listener, sets d and handles every bd from
 * f.j(). For each one it stores its string through ad.c, passed through c.c when the flag is true,
 * and calls x.b on it.
 */
package com.facebook.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

class Ui extends x.b_2 {

    final x g;
    final as f;

    Ui(x owner, x mainSession, ah adListener, fb idHolder,
                         AtomicBoolean proxyRequestFlag, boolean requestAds, as ads) {
        super(mainSession, adListener, idHolder, proxyRequestFlag, requestAds);

        this.g = owner;
        this.f = ads;
    }

    @Override
    void a(boolean hasPersonalizedConfig, x session, ah adListener) {
        if (session == null || adListener == null) {
            return;
        }

        d.set(true);

        for (bd ad : f.j()) {
            String configStr = hasPersonalizedConfig ? c.c(ad.j().a()) : ad.j().a();
            ad.c(configStr);

            // The result of x.b is ignored here, so the listener is called after the loop whatever
            // each call returns.
            x.b(ad, false);
        }
        adListener.a(session);
    }
}
