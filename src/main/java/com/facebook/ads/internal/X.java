package com.facebook.ads.internal;

/**
 * Subclass of o whose only addition is a reference to a bw, held in a.
 */
class X extends o {

    final bw a;

    X(bw owner) {
        this.a = owner;
    }
}
