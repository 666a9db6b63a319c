// Plain stand-in for Audience Network SDK type oo so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.RelativeLayout;

class oo extends RelativeLayout {
    oo(Context context) {
        super(context);
    }
}
