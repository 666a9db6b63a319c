/*
 * On each rg event, hides the sg host by setting it to GONE (8).
 */
package com.facebook.ads.internal;

class Oh extends gr<rg> {
    final sg a;

    Oh(sg host) {
        this.a = host;
    }

    @Override
    public Class<rg> a() {
        return rg.class;
    }

    @Override
    public void a(rg event) {
        this.a.setVisibility(8);
    }
}
