// Plain stand-in for Audience Network SDK type rt so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class rt {
    abstract void a(rs event);
}
