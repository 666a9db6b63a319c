// Plain stand-in for Audience Network SDK type fa so the SDK fragments compile.
package com.facebook.ads.internal;

interface fa {
    void a();
    void b();
}
