/*
 * Handles a tap for PlayServicesDialog. With no connection it shows a no-internet toast, and
 * without GameConfig.signedIn it starts sign-in. Otherwise it submits the score and starts, with
 * request code 9002, the intent that Games.m gives for the client and the points leaderboard
 * string.
 */
package com.dralavia.plumbernew.dialogs;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.games.Games;
import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.MainMenu;
import com.dralavia.plumbernew.R;

class LeaderboardClickListener implements View.OnClickListener {
    final PlayServicesDialog fragment;

    LeaderboardClickListener(PlayServicesDialog fragment) {
        this.fragment = fragment;
    }
    public void onClick(View v) {
        if (!MainMenu.isOnline(fragment.getActivity().getApplicationContext())) {
            Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        } else if (!GameConfig.signedIn) {
            fragment.startSignIn();
        } else {
            // The score is submitted before the launch, and still when Games.m turns out to be
            // null.
            fragment.submitScore();

            com.google.android.gms.games.c.a_2 leaderboards = Games.m;
            // When Games.m is null the tap ends after the submission, with nothing launched.
            if (leaderboards != null) {
                fragment.startActivityForResult(leaderboards.a(fragment.apiClient, fragment.getString(R.string.points_leaderboard)), 9002);
            }

        }
    }
}
