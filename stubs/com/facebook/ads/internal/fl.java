// Plain stand-in for Audience Network SDK type fl so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class fl<T> {
    abstract T a();

    void a(fl.a_2 error) {
    }

    enum a_2 {
        DATABASE_INSERT
    }
}
