// Plain stand-in for Audience Network SDK type sh so the SDK fragments compile.
package com.facebook.ads.internal;

import android.widget.Checkable;

class sh {
    Checkable f;
}
