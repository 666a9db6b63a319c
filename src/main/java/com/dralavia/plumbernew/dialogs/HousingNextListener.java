/*
 * Moves the pager to the next page and wraps from the last page to the first; with 3 games, page 2
 * goes to 0. It logs "housing_next" only when analytics is set.
 */
package com.dralavia.plumbernew.dialogs;

import android.view.View;

class HousingNextListener implements View.OnClickListener {
    final HousingDialog dialog;

    HousingNextListener(HousingDialog housingDialog) {
        this.dialog = housingDialog;
    }

    @Override
    public void onClick(View v) {
        int next = dialog.pager.getCurrentItem()+1;
        if(next==HousingDialog.gameIcons.size()) {
            next=0;
        }
        if(dialog.analytics!=null) {
            dialog.analytics.logEvent("housing_next", null);
        }
        dialog.pager.setCurrentItem(next);
    }
}
