// Plain stand-in for Audience Network SDK type qe so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

class qe extends View {
    qe(Context context) {
        super(context);
    }

    void a(int value) {
    }

    void setViewability(boolean viewable) {
    }
}
