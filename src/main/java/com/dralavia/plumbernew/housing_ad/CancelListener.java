/*
 * When the loading dialog is cancelled, for example with the back key, dismisses it and finishes
 * the MoreGames activity, which closes the game list screen.
 */
package com.dralavia.plumbernew.housing_ad;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final MoreGames.GameListTask task;
    final MoreGames activity;

    CancelListener(MoreGames.GameListTask task, MoreGames activity) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
