// Plain stand-in for Audience Network SDK type od so the SDK fragments compile.
package com.facebook.ads.internal;

import android.widget.ImageView;

class od {
    od(ImageView view) {
    }

    void a() {
    }

    void a(String url) {
    }
}
