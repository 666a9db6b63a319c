// Plain stand-in for Audience Network SDK type gv so the SDK fragments compile.
package com.facebook.ads.internal;

class gv {
    static boolean a(Object value) {
        return false;
    }
}
