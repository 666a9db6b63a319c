// Plain stand-in for Audience Network SDK type ml so the SDK fragments compile.
package com.facebook.ads.internal;

import android.view.ViewGroup;

class ml {
    Unk_mlH h;
    Unk_mlK k;
    boolean m;
    ViewGroup r;
}
