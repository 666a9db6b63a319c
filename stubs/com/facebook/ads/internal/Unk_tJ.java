// Plain stand-in for an unnamed Audience Network SDK type so the SDK fragments compile.
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

interface Unk_tJ {
    void a(t ad);
    void b(t ad);
    void d(t ad);
    void a(t ad, AdError error);
}
