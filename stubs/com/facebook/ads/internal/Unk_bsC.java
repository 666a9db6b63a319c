// Plain stand-in for an unnamed Audience Network SDK type so the SDK fragments compile.
package com.facebook.ads.internal;

interface Unk_bsC {
    void a();
    void b();
    void g();
    void h();
    void i();
    void j();
    void k();
    void a(ag ad);
    void a(ib error);
}
