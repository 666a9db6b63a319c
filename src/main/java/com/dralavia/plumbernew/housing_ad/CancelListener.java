package com.dralavia.plumbernew.housing_ad;

import android.content.DialogInterface;

/**
 * Backs out of the loading screen by closing the dialog and finishing the activity.
 */
class CancelListener implements DialogInterface.OnCancelListener {
    final MoreGames.GameListTask ths;
    final MoreGames activity;

    CancelListener(MoreGames.GameListTask ths, MoreGames activity) {
        this.ths = ths;
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        // The task keeps running after this. Its later onPostExecute still touches the views of
        // the finished activity.
        activity.finish();
    }
}
