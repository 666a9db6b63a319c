/*
 * Runnable that runs the bn host's access$1800 step and reports any Exception through ma.b with
 * "api" and mb.q instead of rethrowing it.
 */
package com.facebook.ads.internal;

class M implements Runnable {
    final bn a;

    M(bn host) {
        this.a = host;
    }

    @Override
    public void run() {
        try {
            bn.access$1800(this.a);
        } catch (Exception e) {
            ma.b(this.a.b, "api", mb.q, new mc(e));
        }
    }
}
