// Plain stand-in for Audience Network SDK type nz so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.webkit.WebView;

class nz extends WebView {
    nz(Context context, Kf listener) {
        super(context);
    }

    interface a_2 {
        void a(String url);
        void b(String url);
        void c(String title);
        void a(int progress);
    }
}
