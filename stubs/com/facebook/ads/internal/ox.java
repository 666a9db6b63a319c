// Plain stand-in for Audience Network SDK type ox so the SDK fragments compile.
package com.facebook.ads.internal;

import android.os.Bundle;
import android.widget.FrameLayout;

abstract class ox extends FrameLayout {
    static int a;
    static int b_4;

    ox(oz owner, au info, boolean flag) {
        super(owner.a());
    }

    abstract boolean a();
    abstract int getExactMediaHeightIfAvailable();

    void a(ay data, String id, double ratio, Bundle extras) {
    }
}
