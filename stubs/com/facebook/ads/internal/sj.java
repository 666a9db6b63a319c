// Plain stand-in for Audience Network SDK type sj so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

class sj extends View {
    sj(Context context) {
        super(context);
    }
}
