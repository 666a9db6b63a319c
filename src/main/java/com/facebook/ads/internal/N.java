/*
 * Runnable that delivers the stored ib error to the host's c.a(...).
 */
package com.facebook.ads.internal;

class N implements Runnable {
    final bn b;
    final ib a;

    N(bn host, ib error) {
        this.b = host;
        this.a = error;
    }

    @Override
    public void run() {
        this.b.c.a(this.a);
    }
}
