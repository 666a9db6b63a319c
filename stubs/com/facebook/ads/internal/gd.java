// Plain stand-in for Audience Network SDK type gd so the SDK fragments compile.
package com.facebook.ads.internal;

enum gd {
    REQUEST, IMPRESSION, CLICK
}
