/*
 * On each re event, reports it as "videoInterstitalEvent" to the host's audience-network listener,
 * then passes it to G. Either step is skipped when its target is null.
 */
package com.facebook.ads.internal;

class Md extends rf {
    final mt a;

    Md(mt host) {
        this.a = host;
    }

    @Override
    public void a(re event) {
        if (this.a.getAudienceNetworkListener() != null) {
            this.a.getAudienceNetworkListener().a("videoInterstitalEvent", event);
        }
        if (this.a.G != null) {
            this.a.G.a(event);
        }
    }
}
