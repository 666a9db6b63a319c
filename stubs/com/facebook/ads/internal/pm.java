// Plain stand-in for Audience Network SDK type pm so the SDK fragments compile.
package com.facebook.ads.internal;

class pm {
    Unk_pmO o;
    boolean s;

    static void access$2000(pm owner) {
    }

    interface c_2 {
        void a(int value);
    }

    interface e_2 {
        float a();
        void a(float value);
    }
}
