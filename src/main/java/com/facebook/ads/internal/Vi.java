package com.facebook.ads.internal;

import android.util.Log;

/**
 * Runnable that runs the script from a.h.d() in a.f as a javascript: URL, or only logs a warning
 * when a.f.c() is true.
 */
class Vi implements Runnable {

    final z a;

    Vi(z host) {
        this.a = host;
    }

    @Override
    public void run() {
        if (a.f.c()) {
            Log.w(z.e, "Webview already destroyed, cannot activate");
        } else {
            a.f.loadUrl("javascript:" + a.h.d());
        }
    }
}
