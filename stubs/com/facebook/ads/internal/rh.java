// Plain stand-in for Audience Network SDK type rh so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class rh {
    abstract void a(rg event);
}
