// Plain stand-in for an unnamed Audience Network SDK type so the SDK fragments compile.
package com.facebook.ads.internal;

interface Unk_sE {
    void onBannerAdClicked(s ad);
    void onBannerLoggingImpression(s ad);
}
