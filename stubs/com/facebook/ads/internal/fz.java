// Plain stand-in for Audience Network SDK type fz so the SDK fragments compile.
package com.facebook.ads.internal;

class fz {
    Object a(gd type) {
        return null;
    }
}
