// Plain stand-in for Audience Network SDK type Pf so the SDK fragments compile.
package com.facebook.ads.internal;

import android.view.View;

class Pf extends View {
    Unk_PfA a;

    Pf(oz owner, au info, int a, int b, oh.b_2 listener) {
        super(owner.a());
    }

    void a(Object a, Object b, String id, boolean c, boolean d) {
    }
}
