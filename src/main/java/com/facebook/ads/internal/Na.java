/*
 * On each qy event, calls onCompleted() on the host's l listener.
 */
package com.facebook.ads.internal;

class Na extends qz {
    final ek a;

    Na(ek host) {
        this.a = host;
    }

    @Override
    public void a(qy event) {
        this.a.l.onCompleted();
    }
}
