// Plain stand-in for Audience Network SDK type j so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.Map;

class j {
    void a() {
    }

    void a(Map<String, String> extras) {
    }

    Object c() {
        return null;
    }
}
