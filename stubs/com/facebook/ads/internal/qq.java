// Plain stand-in for Audience Network SDK type qq so the SDK fragments compile.
package com.facebook.ads.internal;

class qq {
    Object a;
    Unk_qqD d;

    Object a(qq.b_2 type) {
        return null;
    }

    void a(int a, int b) {
    }

    int j() {
        return 0;
    }

    enum b_2 {
        MRC
    }
}
