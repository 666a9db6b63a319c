// Plain stand-in for Audience Network SDK type sf so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

class sf extends View {
    Unk_sfC c;

    sf(Context context) {
        super(context);
    }

    void a() {
    }

    boolean b() {
        return false;
    }
}
