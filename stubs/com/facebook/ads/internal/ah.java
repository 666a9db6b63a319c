// Plain stand-in for Audience Network SDK type ah so the SDK fragments compile.
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

interface ah {
    void a();
    void b();
    void a(ag ad);
    void b(ag ad);
    void c(ag ad);
    void d(ag ad);
    void e(ag ad);
    void f(ag ad);
    void a(ag ad, AdError error);
}
