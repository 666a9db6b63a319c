// Plain stand-in for Audience Network SDK type oz so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

class oz {
    Context a() {
        return null;
    }

    hh b() {
        return null;
    }

    Object c() {
        return null;
    }

    View d() {
        return null;
    }

    sy e() {
        return null;
    }

    le f() {
        return null;
    }

    Unk_AdData g() {
        return null;
    }

    View h() {
        return null;
    }

    View i() {
        return null;
    }

    int k() {
        return 0;
    }
}
