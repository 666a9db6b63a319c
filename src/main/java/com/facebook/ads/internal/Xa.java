package com.facebook.ads.internal;

/**
 * Class with no state and only an empty package-private constructor.
 */
class Xa {

    Xa() {}
}
