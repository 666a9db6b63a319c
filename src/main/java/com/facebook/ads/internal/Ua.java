package com.facebook.ads.internal;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Each call() forwards to a(), which returns a new jo built from the Context held in a.
 */
class Ua implements Callable {

    final fe b;
    final Context a;

    Ua(fe factory, Context context) {
        this.b = factory;
        this.a = context;
    }

    public jo a() {
        return new jo(a);
    }

    @Override
    public Object call() {
        return a();
    }
}
