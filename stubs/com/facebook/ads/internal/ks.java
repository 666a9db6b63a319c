// Plain stand-in for Audience Network SDK type ks so the SDK fragments compile.
package com.facebook.ads.internal;

class ks {
    static String a(Object value) {
        return null;
    }
}
