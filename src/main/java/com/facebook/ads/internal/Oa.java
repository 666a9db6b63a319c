/*
 * On each rs event, calls onVolumeChanged() on the host's l listener.
 */
package com.facebook.ads.internal;

class Oa extends rt {
    final ek a;

    Oa(ek host) {
        this.a = host;
    }

    @Override
    public void a(rs event) {
        this.a.l.onVolumeChanged();
    }
}
