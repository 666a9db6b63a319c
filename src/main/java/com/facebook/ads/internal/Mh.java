/*
 * On each rs event, calls a() on the sf host.
 */
package com.facebook.ads.internal;

class Mh extends rt {
    final sf a;

    Mh(sf host) {
        this.a = host;
    }

    @Override
    public void a(rs event) {
        this.a.a();
    }
}
