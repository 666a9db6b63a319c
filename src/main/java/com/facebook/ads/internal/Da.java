/*
 * Lookup table that maps each iq$a ad-format constant's ordinal to a case number from 1 to 9. The
 * first five are the full-screen, rewarded and browser formats, and the last four are the
 * INTERSTITIAL_NATIVE kinds.
 */
package com.facebook.ads.internal;

class Da {
    static final int[] $SwitchMap$com$facebook$ads$internal$iq$a;

    static {
        // The array is sized from the enum's runtime constant count, so every ordinal is a valid
        // index and unset slots stay 0.
        int[] ordinals = new int[iq$a.values().length];
        $SwitchMap$com$facebook$ads$internal$iq$a = ordinals;
        // Each assignment has its own try. If one constant is missing at runtime, the
        // NoSuchFieldError skips only that slot and leaves it 0, which matches no case.
        try {
            ordinals[iq$a.FULL_SCREEN_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[iq$a.REWARDED_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[iq$a.REWARDED_PLAYABLE.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[iq$a.REWARDED_VIDEO_CHOOSE_YOUR_OWN_AD.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[iq$a.BROWSER.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[iq$a.INTERSTITIAL_NATIVE_VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[iq$a.INTERSTITIAL_NATIVE_IMAGE.ordinal()] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[iq$a.INTERSTITIAL_NATIVE_CAROUSEL.ordinal()] = 8;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[iq$a.INTERSTITIAL_NATIVE_PLAYABLE.ordinal()] = 9;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
