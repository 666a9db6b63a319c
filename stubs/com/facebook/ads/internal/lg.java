// Plain stand-in for Audience Network SDK type lg so the SDK fragments compile.
package com.facebook.ads.internal;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

class lg {
    static DisplayMetrics a;
    static float b;

    static void a(View view) {
    }

    static void a(View view, int color) {
    }

    static void a(View view, Drawable drawable) {
    }

    static void e(Object value) {
    }
}
