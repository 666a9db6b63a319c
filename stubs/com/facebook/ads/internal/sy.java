// Plain stand-in for Audience Network SDK type sy so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.Map;

class sy {
    void a() {
    }

    void a(Map<String, String> extras) {
    }

    static abstract class a_2 {
        abstract void a();
    }
}
