// Plain stand-in for Audience Network SDK type v so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.List;

class v {
    List<ht> v() {
        return null;
    }

    void b(Object value) {
    }

    void c() {
    }
}
