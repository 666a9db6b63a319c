package com.dralavia.plumbernew;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * Unlocks Play Games achievements for a player who has signed in.
 */
public class AchievementsManager {
    /**
     * The shared client, or null when the player has not signed in.
     */
    private final GoogleApiClient apiClient;

    /**
     * signedIn tells whether the player has signed in to Play Games (GameConfig.signedIn); only then
     * is the shared client taken and connected.
     */
    public AchievementsManager(Context context, boolean signedIn) {
        // When signedIn is false the client stays null, and unlock then never reaches Play Games
        // for this manager.
        apiClient = signedIn ? MyApplication.getGoogleApiClient(context) : null;
        if (apiClient != null) {
            apiClient.c();
        }
    }

    /**
     * Unlocks the achievement while the client is connected; otherwise does nothing.
     */
    public void unlock(String achievementId) {
        // A null client means the player was not signed in; the unlock is dropped, not kept for
        // later.
        if (apiClient != null && apiClient.h()) {
            Games.j.unlock(apiClient, achievementId);
        }
    }
}
