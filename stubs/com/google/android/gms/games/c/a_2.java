// Stand-in for the Play Games leaderboards. There is no server: a submitted score is kept here,
// and the leaderboard Intent (action ACTION_SHOW_LEADERBOARD) carries the leaderboard id
// (EXTRA_LEADERBOARD_ID) and the best score submitted to it (EXTRA_SCORE, a long; absent if none).
package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Leaderboards: submit a score, get the Intent that shows a leaderboard.
 */
public class a_2 {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";
    public static final String EXTRA_SCORE = "com.google.android.gms.games.SCORE";

    private final Map<String, Long> bestScores = new HashMap<>();

    /**
     * Submits a score; the leaderboard keeps the best one.
     */
    public void a(GoogleApiClient client, String leaderboardId, long score) {
        Long best = bestScores.get(leaderboardId);
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
        }
    }

    /**
     * The Intent that shows the leaderboard.
     */
    public Intent a(GoogleApiClient client, String leaderboardId) {
        Intent intent = new Intent(ACTION_SHOW_LEADERBOARD);
        intent.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        Long best = bestScores.get(leaderboardId);
        if (best != null) {
            intent.putExtra(EXTRA_SCORE, best.longValue());
        }
        return intent;
    }
}
