// Plain stand-in for Audience Network SDK type nv so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

class nv extends ProgressBar {
    nv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
