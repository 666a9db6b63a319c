// Plain stand-in for Audience Network SDK type rj so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class rj {
    abstract void a(ri event);
}
