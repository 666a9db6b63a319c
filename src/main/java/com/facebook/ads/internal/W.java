package com.facebook.ads.internal;

import android.os.Message;

/**
 * Runnable that delivers the stored Message a to b.a when it runs.
 */
class W implements Runnable {

    final bu b;
    final Message a;

    W(bu handler, Message message) {
        this.b = handler;
        this.a = message;
    }

    @Override
    public void run() {
        b.a(a);
    }
}
