// Plain stand-in for Audience Network SDK type mb so the SDK fragments compile.
package com.facebook.ads.internal;

enum mb {
    q, v, x, af, ag, ah
}
