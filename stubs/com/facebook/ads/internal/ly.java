// Plain stand-in for Audience Network SDK type ly so the SDK fragments compile.
package com.facebook.ads.internal;

class ly {
    static class a_2 {
    }
}
