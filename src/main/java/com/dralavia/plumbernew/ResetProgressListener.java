/*
 * On click, runs AdConsentManager.configureConsent for the main menu and then shows a short toast
 * with the reset_text string. It changes no level progress or coins itself.
 */
package com.dralavia.plumbernew;

import android.view.View;
import android.widget.Toast;

class ResetProgressListener implements View.OnClickListener {
    final MainMenu menu;

    ResetProgressListener(MainMenu mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void onClick(View view) {
        AdConsentManager.configureConsent(this.menu);
        Toast.makeText(this.menu.getApplicationContext(), R.string.reset_text, Toast.LENGTH_SHORT).show();
    }
}
