// Plain stand-in for Audience Network SDK type mu so the SDK fragments compile.
package com.facebook.ads.internal;

class mu {
    Unk_muA a;
    Unk_muB b;
    Unk_AdData c;

    interface a_2 {
        void a();
    }
}
