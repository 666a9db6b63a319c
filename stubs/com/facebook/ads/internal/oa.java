// Plain stand-in for Audience Network SDK type oa so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.Map;

class oa {
    static abstract class c_2 {
        abstract void a(String url, Map<String, String> extras);
        abstract void b();
        abstract void a();
    }
}
