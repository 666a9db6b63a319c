// Stand-in for the Play Games achievements. There is no server: an unlock goes nowhere, and the
// achievements Intent has the action ACTION_SHOW_ACHIEVEMENTS.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Achievements: unlock one, get the Intent that shows them.
 */
public class Achievements {
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

    /**
     * The Intent that shows the achievements.
     */
    public Intent a(GoogleApiClient client) {
        return new Intent(ACTION_SHOW_ACHIEVEMENTS);
    }

    /**
     * Unlocks the achievement.
     */
    public void unlock(GoogleApiClient client, String achievementId) {
    }
}
