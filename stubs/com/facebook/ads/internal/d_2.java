// Plain stand-in for Audience Network SDK type d_2 so the SDK fragments compile.
package com.facebook.ads.internal;

import android.net.Uri;

import java.util.Map;

class d_2 {
    static boolean a(String url) {
        return false;
    }

    static c_2 a(Object a, Object b, Object c, Uri uri, Map<String, String> extras) {
        return null;
    }
}
