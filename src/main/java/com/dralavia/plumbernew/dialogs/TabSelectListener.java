package com.dralavia.plumbernew.dialogs;

import android.view.View;

/**
 * Switches the dialog's pager to a fixed page index when its tab is tapped.
 */
class TabSelectListener implements View.OnClickListener{
	final HousingDialog pager;
	final int index;
	
	TabSelectListener(HousingDialog pager, int index){
		this.pager = pager;
		this.index = index;
	}
	
	@Override
	public void onClick(View v) {
		pager.pager.setCurrentItem(index);
	}
}
