// Plain stand-in for Audience Network SDK type rb so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class rb {
    abstract void a(ra event);
}
