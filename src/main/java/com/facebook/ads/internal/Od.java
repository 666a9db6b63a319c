/*
 * On each ri event, sets K. If H is false, it also copies s.k() into B and calls f(). The event is
 * then forwarded as "videoInterstitalEvent" and to G when they are set, and w.a() runs last.
 */
package com.facebook.ads.internal;

class Od extends rj {
    final mt a;

    Od(mt host) {
        this.a = host;
    }

    @Override
    public void a(ri event) {
        this.a.K = true;
        if (!this.a.H) {
            this.a.B.set(this.a.s.k());
            this.a.f();
        }
        if (this.a.getAudienceNetworkListener() != null) {
            this.a.getAudienceNetworkListener().a("videoInterstitalEvent", event);
        }
        if (this.a.G != null) {
            this.a.G.a(event);
        }
        this.a.w.a();
    }
}
