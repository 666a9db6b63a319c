// Plain stand-in for Audience Network SDK type no so the SDK fragments compile.
package com.facebook.ads.internal;

class no {
    Unk_noB b;
}
