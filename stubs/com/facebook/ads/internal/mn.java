// Plain stand-in for Audience Network SDK type mn so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

class mn extends View {
    static int a;

    mn(Context context, Object config, mn.a_2 style) {
        super(context);
    }

    void setCloseButtonStyle(mn.a_2 style) {
    }

    void setToolbarListener(Jf listener) {
    }

    void a(boolean value) {
    }

    void b(boolean value) {
    }

    void a(au info, boolean value) {
    }

    void a(Unk_AdInfo info, String title, int count) {
    }

    enum a_2 {
        CROSS, DOWN_ARROW
    }

    interface b_2 {
        void a();
    }
}
