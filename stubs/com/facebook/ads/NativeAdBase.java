// Plain stand-in for Audience Network SDK type NativeAdBase so the SDK fragments compile.
package com.facebook.ads;

public class NativeAdBase {
}
