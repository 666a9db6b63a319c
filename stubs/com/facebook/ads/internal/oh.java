// Plain stand-in for Audience Network SDK type oh so the SDK fragments compile.
package com.facebook.ads.internal;

class oh {
    Unk_ohK k;

    static class a_2 {
        Object b;
        Object c;
    }

    interface b_2 {
        void b();
    }
}
