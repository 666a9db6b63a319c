// Plain stand-in for Audience Network SDK type rl so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class rl {
    abstract void a(rk event);
}
