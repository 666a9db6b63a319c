/*
 * Starts the level shown on a clicked tile: onCreate attaches it to each tile that is not locked,
 * and the tile's text, e.g. "38", is parsed and lowered to the zero-based index 37 for startLevel.
 */
package com.dralavia.plumbernew.packages_menu;

import android.view.View;
import android.widget.TextView;

class PackageTileListener implements View.OnClickListener {

    final PackagesMenuActivity activity;

    PackageTileListener(PackagesMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int levelNum = Integer.parseInt(((TextView) view).getText().toString());
        levelNum--;
        activity.startLevel(levelNum);
    }
}
