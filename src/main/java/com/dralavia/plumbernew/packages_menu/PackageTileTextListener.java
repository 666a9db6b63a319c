/*
 * Attached to tiles when updateLevelStates reapplies level states on resume; it turns the clicked
 * tile's number, e.g. "1", into the zero-based index 0 passed to startLevel.
 */
package com.dralavia.plumbernew.packages_menu;

import android.view.View;
import android.widget.TextView;

class PackageTileTextListener implements View.OnClickListener {

    final PackagesMenuActivity activity;

    PackageTileTextListener(PackagesMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int levelNum = Integer.parseInt(((TextView) view).getText().toString());
        levelNum--;
        activity.startLevel(levelNum);
    }
}
