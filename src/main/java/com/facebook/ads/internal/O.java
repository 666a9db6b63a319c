/*
 * Lookup table from AdSettings.IntegrationErrorMode ordinals to switch case numbers. Crash debug
 * mode maps to 1 and callback mode to 2; every other slot stays 0.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdSettings;

class O {
    static final int[] $SwitchMap$com$facebook$ads$AdSettings$IntegrationErrorMode = new int[AdSettings.IntegrationErrorMode.values().length];

    static {
        // Each mapping catches NoSuchFieldError, so an enum without that constant at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$facebook$ads$AdSettings$IntegrationErrorMode[AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$ads$AdSettings$IntegrationErrorMode[AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
