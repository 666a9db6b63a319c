// Plain stand-in for Audience Network SDK type sg so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

class sg extends View {
    sg(Context context) {
        super(context);
    }
}
