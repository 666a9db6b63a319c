// Plain stand-in for Audience Network SDK type cj so the SDK fragments compile.
package com.facebook.ads.internal;

class cj {
}
