// Plain stand-in for Audience Network SDK type pj so the SDK fragments compile.
package com.facebook.ads.internal;

class pj {
    static int a;
}
