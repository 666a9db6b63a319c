// Plain stand-in for Audience Network SDK type ph so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

abstract class ph extends FrameLayout {
    ph(Context context) {
        super(context);
    }

    abstract void a();
    abstract void a(MotionEvent event);
    abstract void b();
    abstract boolean c();
    abstract boolean d();
    abstract void e();
    abstract void f();
    abstract void g();
}
