/*
 * On the install button, takes the game at the pager's current page from
 * HousingDialog.housingItems. When analytics is set it logs "housing_install" with that game's
 * name, then opens the game's market URL with a VIEW intent.
 */
package com.dralavia.plumbernew.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dralavia.plumbernew.housing_ad.GameInfo;

class HousingInstallListener implements View.OnClickListener {
    final HousingDialog dialog;

    HousingInstallListener(HousingDialog housingDialog) {
        this.dialog = housingDialog;
    }

    public void onClick(View v) {
        // A null housingItems or pager, or no app that can open the URL, ends the tap quietly
        // through the catches below.
        try {
            // The page index is a valid list index because the pages were built in housingItems
            // order.
            GameInfo selectedItem = HousingDialog.housingItems.get(dialog.pager.getCurrentItem());

            if(selectedItem==null) {
                return;
            }

            if(dialog.analytics!=null) {
                Bundle bundle = new Bundle();
                bundle.putString("game_name",selectedItem.gameName);
                dialog.analytics.logEvent("housing_install", bundle);
            }
            dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(HousingDialog.housingItems.get(dialog.pager.getCurrentItem()).webUrl)));
        }
        catch (ActivityNotFoundException e) {
        }
        catch (NullPointerException e) {
        }
    }
}
