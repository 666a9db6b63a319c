// Plain stand-in for Audience Network SDK type hq so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

class hq {
    AtomicBoolean q;
    AtomicBoolean p;
    Unk_hqK k;

    static void access$2600(hq owner) {
    }

    static void access$2700(hq owner, ht ad, hq.b_2 callback) {
    }

    static class b_2 {
        b_2(ht ad) {
        }
    }
}
