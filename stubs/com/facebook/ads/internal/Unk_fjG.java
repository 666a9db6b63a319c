// Plain stand-in for an unnamed Audience Network SDK type so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.Map;

interface Unk_fjG {
    String a(Object a, int b, String c, double d, double e, String f, Map g);
}
