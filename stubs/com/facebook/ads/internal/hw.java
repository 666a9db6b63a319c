// Plain stand-in for Audience Network SDK type hw so the SDK fragments compile.
package com.facebook.ads.internal;

interface hw {
    void a();
    void a(ib error);
    void b();
    void c();
    void d();
}
