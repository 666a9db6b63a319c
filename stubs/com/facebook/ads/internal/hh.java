// Plain stand-in for Audience Network SDK type hh so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.Map;

class hh {
    void d(String id, Map<String, String> extras) {
    }

    void q(String id, Map<String, String> extras) {
    }
}
