// Plain stand-in for Audience Network SDK type q so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class q {
    abstract void a();
}
