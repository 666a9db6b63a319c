/*
 * Each call() forwards to a(), which returns a new fc.a_2 built from the Context held in a.
 */
package com.facebook.ads.internal;

import android.content.Context;

import java.util.concurrent.Callable;

class Ta implements Callable {

    final fc b;
    final Context a;

    Ta(fc factory, Context context) {
        this.b = factory;
        this.a = context;
    }

    public fc.a_2 a() {
        return new fc.a_2(a);
    }

    @Override
    public Object call() {
        return this.a();
    }
}
