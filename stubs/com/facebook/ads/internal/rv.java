// Plain stand-in for Audience Network SDK type rv so the SDK fragments compile.
package com.facebook.ads.internal;

class rv {
}
