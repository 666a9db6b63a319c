package com.dralavia.plumbernew;

import android.content.Context;

/**
 * Player settings kept in the app's shared preferences; sound is on until switched off.
 */
public class PreferenceStore {
    private static final String PREFERENCES = "com.dralavia.plumbernew.preferences";
    private static final String SOUND_ON = "com.dralavia.plumbernew.SOUND_ON";

    public static void setSoundOn(Context context, boolean soundOn) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(SOUND_ON, soundOn).apply();
    }

    public static boolean isSoundOn(Context context) {
        // Default true, so a fresh install or cleared data plays sound until false is stored.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(SOUND_ON, true);
    }
}
