/*
 * On each rm event, calls onSeek() on the host's l listener.
 */
package com.facebook.ads.internal;

class Ma extends rn {
    final ek a;

    Ma(ek host) {
        this.a = host;
    }

    @Override
    public void a(rm event) {
        this.a.l.onSeek();
    }
}
