// Plain stand-in for Audience Network SDK type km so the SDK fragments compile.
package com.facebook.ads.internal;

import android.os.Handler;

class km {
    Handler a;
    km.a_2 b;
    int c;
    boolean d;
    boolean e;

    boolean c() {
        return false;
    }

    interface a_2 {
        void a(int value);
        void a();
    }
}
