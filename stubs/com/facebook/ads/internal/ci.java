// Plain stand-in for Audience Network SDK type ci so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class ci {
    ci(double a, double b, double c, boolean d) {
    }

    abstract void a(boolean a, boolean b, cj state);
}
