/*
 * One-shot layout listener: on the first global layout pass it calls b.b.e(), then removes itself
 * from a.
 */
package com.facebook.ads.internal;

import android.os.Build;
import android.view.ViewTreeObserver;

class Td implements ViewTreeObserver.OnGlobalLayoutListener {

    final mu b;
    final ViewTreeObserver a;

    Td(mu host, ViewTreeObserver observer) {
        this.b = host;
        this.a = observer;
    }

    @Override
    public void onGlobalLayout() {
        b.b.e();

        // removeOnGlobalLayoutListener exists only from API 16, so older versions use the
        // deprecated name instead.
        if (Build.VERSION.SDK_INT < 16) {
            a.removeGlobalOnLayoutListener(this);
        } else {
            a.removeOnGlobalLayoutListener(this);
        }
    }
}
