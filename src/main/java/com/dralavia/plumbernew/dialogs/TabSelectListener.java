/*
 * Switches the owning dialog's pager to the page index fixed when the listener is made.
 */
package com.dralavia.plumbernew.dialogs;

import android.view.View;

class TabSelectListener implements View.OnClickListener{
	final HousingDialog dialog;
	final int index;
	
	TabSelectListener(HousingDialog dialog, int index){
		this.dialog = dialog;
		this.index = index;
	}
	
	@Override
	public void onClick(View v) {
		dialog.pager.setCurrentItem(index);
	}
}
