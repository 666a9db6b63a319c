// Plain stand-in for Audience Network SDK type rn so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class rn {
    abstract void a(rm event);
}
