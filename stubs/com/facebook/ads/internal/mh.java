// Plain stand-in for Audience Network SDK type mh so the SDK fragments compile.
package com.facebook.ads.internal;

import android.widget.ProgressBar;

class mh {
    Unk_mhB b;
    ProgressBar d;
    boolean j;
}
