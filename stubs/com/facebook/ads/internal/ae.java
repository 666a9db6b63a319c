// Plain stand-in for Audience Network SDK type ae so the SDK fragments compile.
package com.facebook.ads.internal;

interface ae {
    void a(v adapter);
    void b(v adapter);
    void c(v adapter);
    void a(v adapter, ib error);
}
