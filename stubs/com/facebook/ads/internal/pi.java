// Plain stand-in for Audience Network SDK type pi so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

class pi extends View {
    pi(Context context) {
        super(context);
    }
}
