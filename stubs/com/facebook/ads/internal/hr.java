// Plain stand-in for Audience Network SDK type hr so the SDK fragments compile.
package com.facebook.ads.internal;

enum hr {
    ALL
}
