// Stand-in for the Play Games achievements. There is no server: unlocked ids are kept here, and
// the achievements Intent (action ACTION_SHOW_ACHIEVEMENTS) carries them (EXTRA_UNLOCKED, a
// String array).
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Achievements: unlock one, get the Intent that shows them.
 */
public class Achievements {
    public static final String ACTION_SHOW_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String EXTRA_UNLOCKED = "com.google.android.gms.games.UNLOCKED";

    private final Set<String> unlocked = new LinkedHashSet<>();

    /**
     * The Intent that shows the achievements.
     */
    public Intent a(GoogleApiClient client) {
        return new Intent(ACTION_SHOW_ACHIEVEMENTS).putExtra(EXTRA_UNLOCKED, unlocked.toArray(new String[0]));
    }

    /**
     * Unlocks the achievement.
     */
    public void unlock(GoogleApiClient client, String achievementId) {
        unlocked.add(achievementId);
    }
}
