// Plain stand-in for Audience Network SDK type ms so the SDK fragments compile.
package com.facebook.ads.internal;

class ms {
    boolean n;
}
