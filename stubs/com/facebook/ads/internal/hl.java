// Plain stand-in for Audience Network SDK type hl so the SDK fragments compile.
package com.facebook.ads.internal;

enum hl {
    VIDEO
}
