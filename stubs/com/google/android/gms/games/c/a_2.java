// Stand-in for the Play Games leaderboards. There is no server: a submitted score goes nowhere,
// and the leaderboard Intent (action ACTION_SHOW_LEADERBOARD) names the leaderboard
// (EXTRA_LEADERBOARD_ID).
package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Leaderboards: submit a score, get the Intent that shows a leaderboard.
 */
public class a_2 {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    /**
     * Submits a score.
     */
    public void a(GoogleApiClient client, String leaderboardId, long score) {
    }

    /**
     * The Intent that shows the leaderboard.
     */
    public Intent a(GoogleApiClient client, String leaderboardId) {
        return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }
}
