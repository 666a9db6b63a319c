/*
 * On each qy event, sets the host's A flag to true first. It then forwards the event as
 * "videoInterstitalEvent" to the audience-network listener and to G, skipping any that are null.
 */
package com.facebook.ads.internal;

class Nd extends qz {
    final mt a;

    Nd(mt host) {
        this.a = host;
    }

    @Override
    public void a(qy event) {
        this.a.A.set(true);
        if (this.a.getAudienceNetworkListener() != null) {
            this.a.getAudienceNetworkListener().a("videoInterstitalEvent", event);
        }
        if (this.a.G != null) {
            this.a.G.a(event);
        }
    }
}
