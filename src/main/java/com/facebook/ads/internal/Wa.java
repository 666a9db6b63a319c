package com.facebook.ads.internal;

/**
 * Abstract generic subclass of fl with no fields or methods of its own, only a package-private
 * constructor.
 */
abstract class Wa<T> extends fl<T> {

    Wa() {
    }
}
