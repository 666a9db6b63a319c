// Plain stand-in for Audience Network SDK type mt so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

class mt extends mu {
    Unk_mtY y;
    sy w;
    Unk_EventSink G;
    Unk_F F;
    Object D;
    AtomicBoolean A;
    AtomicInteger B;
    boolean H;
    boolean K;
    Unk_mtS s;

    void a(Map<String, String> extras) {
    }

    boolean b() {
        return false;
    }

    void b(Object value) {
    }

    boolean c() {
        return false;
    }

    void e() {
    }

    void f() {
    }

    Unk_AnListener getAudienceNetworkListener() {
        return null;
    }
}
