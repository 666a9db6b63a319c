/*
 * Opens the play-services dialog over the main menu when clicked. If showing it throws
 * IllegalStateException, for example after the activity's state has been saved, the exception is
 * swallowed and the tap has no effect.
 */
package com.dralavia.plumbernew;

import android.app.DialogFragment;
import android.view.View;

class PlayServicesClickListener implements View.OnClickListener {
     final MainMenu menu;

    PlayServicesClickListener(MainMenu menu) {
        this.menu = menu;
    }

    public void onClick(View view) {
        DialogFragment dialog= new com.dralavia.plumbernew.dialogs.PlayServicesDialog();
        try {
            dialog.show(menu.getFragmentManager(), "play_services");}
        catch (IllegalStateException e) {}
    }
}
