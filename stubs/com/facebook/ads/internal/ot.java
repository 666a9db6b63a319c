// Plain stand-in for Audience Network SDK type ot so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

class ot extends View {
    ot(Context context) {
        super(context);
    }

    void setAlignment(int alignment) {
    }
}
