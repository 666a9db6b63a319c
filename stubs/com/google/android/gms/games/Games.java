// Stand-in for the Play Games entry point: its APIs, leaderboards, achievements and sign-out.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.achievement.Achievements;

/**
 * The games APIs and their calls.
 */
public final class Games {
    /**
     * The games API, for GoogleApiClient.Builder.
     */
    public static final Api f = new Api();
    /**
     * The games scope, added to GoogleApiClient.Builder like an API.
     */
    public static final Api d = new Api();
    public static final com.google.android.gms.games.c.a_2 m = new com.google.android.gms.games.c.a_2();
    public static final Achievements j = new Achievements();

    private Games() {
    }

    /**
     * Signs the player out and disconnects the client.
     */
    public static void a(GoogleApiClient client) {
        c.b.b.b.a.a.a_2.j.signOut(client);
    }
}
