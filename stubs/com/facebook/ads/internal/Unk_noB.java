// Plain stand-in for an unnamed Audience Network SDK type so the SDK fragments compile.
package com.facebook.ads.internal;

interface Unk_noB {
    void a(boolean value);
    void a(cn.a_2 action);
    void d();
}
