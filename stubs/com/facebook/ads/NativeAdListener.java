// Plain stand-in for Audience Network SDK type NativeAdListener so the SDK fragments compile.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(NativeAdBase ad);
    void onError(NativeAdBase ad, AdError error);
    void onAdClicked(NativeAdBase ad);
    void onLoggingImpression(NativeAdBase ad);
    void onMediaDownloaded(NativeAdBase ad);
}
