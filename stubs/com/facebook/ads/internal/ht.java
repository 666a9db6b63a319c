// Plain stand-in for Audience Network SDK type ht so the SDK fragments compile.
package com.facebook.ads.internal;

class ht implements dk {
    v a;
    hw i;
    Unk_htK k;
    hr G;

    void a(boolean a, boolean b) {
    }

    boolean b() {
        return false;
    }

    static void access$3800(ht owner, v adapter, boolean flag) {
    }

    static void access$4000(ht owner, Lb listener) {
    }

    static class a_2 {
        ht this$0;

        Object a() {
            return null;
        }
    }
}
