// Plain stand-in for an unnamed Audience Network SDK type so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.Map;

interface Unk_muA {
    void a(String event, Map<String, String> extras);
}
