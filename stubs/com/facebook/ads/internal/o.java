// Plain stand-in for Audience Network SDK type o so the SDK fragments compile.
package com.facebook.ads.internal;

import com.facebook.ads.internal.adapters.AdAdapter;

class o {
    void a() {
    }

    void b() {
    }

    void a(ib error) {
    }

    void a(AdAdapter adapter) {
    }

    void a(v adapter) {
    }
}
