/*
 * Handles a tap for PlayServicesDialog by checking three cases in order: with no connection it
 * shows a short no-internet toast, when GameConfig.signedIn is false it starts the fragment's
 * sign-in, and otherwise it starts the intent returned by Games.j.a for the fragment's apiClient.
 */
package com.dralavia.plumbernew.dialogs;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.games.Games;
import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.MainMenu;
import com.dralavia.plumbernew.R;

class AchievementsClickListener implements View.OnClickListener {
    final PlayServicesDialog fragment;

    AchievementsClickListener(PlayServicesDialog fragment) {
        this.fragment = fragment;
    }
    public void onClick(View v) {
        if (!MainMenu.isOnline(fragment.getActivity().getApplicationContext())) {

            Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        } else if (!GameConfig.signedIn) {
            fragment.startSignIn();
        } else {
            // Request code 9003 is what the fragment's onActivityResult receives for this launch.
            fragment.startActivityForResult(Games.j.a(fragment.apiClient), 9003);
        }
    }
}
