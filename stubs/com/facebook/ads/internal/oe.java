// Plain stand-in for Audience Network SDK type oe so the SDK fragments compile.
package com.facebook.ads.internal;

interface oe {
    void a(boolean value);
}
