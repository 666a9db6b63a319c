// Plain stand-in for Audience Network SDK type rf so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class rf {
    abstract void a(re event);
}
