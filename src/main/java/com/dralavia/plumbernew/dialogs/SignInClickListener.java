package com.dralavia.plumbernew.dialogs;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.games.Games;
import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.MainMenu;
import com.dralavia.plumbernew.R;

class SignInClickListener implements View.OnClickListener {
    final PlayServicesDialog fragment;

    SignInClickListener(PlayServicesDialog fragment){
        this.fragment = fragment;
    }
    public void onClick(View v) {
        // Offline shows a toast. Otherwise, when GameConfig.signedIn is true, this resets the
        // sign-in text and clears the flag after calling Games.a with the client. When it is false,
        // sign-in starts.
        if (!MainMenu.isOnline(fragment.getActivity().getApplicationContext())) {
            Toast.makeText(fragment.getActivity().getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();

        } else if (GameConfig.signedIn) {
            fragment.titleView.setText(fragment.getString(R.string.playservices_singin_text));
            GameConfig.signedIn = false;
            Games.a(fragment.apiClient);
            fragment.signInButton.setBackgroundResource(R.drawable.sign_in_button);
        } else {
            fragment.startSignIn();
        }
    }
}
