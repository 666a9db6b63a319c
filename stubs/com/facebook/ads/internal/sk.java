// Plain stand-in for Audience Network SDK type sk so the SDK fragments compile.
package com.facebook.ads.internal;

import android.widget.Checkable;

class sk {
    Checkable e;
}
