// Plain stand-in for Audience Network SDK type as so the SDK fragments compile.
package com.facebook.ads.internal;

import java.util.List;

class as {
    List<bd> j() {
        return null;
    }
}
