// Plain stand-in for Audience Network SDK type qp so the SDK fragments compile.
package com.facebook.ads.internal;

class qp extends qq {
    int m;
    st y;
    boolean z;

    void a(int value) {
    }

    void b(int value) {
    }

    void c() {
    }

    void d() {
    }

    void f() {
    }

    void i() {
    }
}
