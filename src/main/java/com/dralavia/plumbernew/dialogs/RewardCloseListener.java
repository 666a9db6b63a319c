/*
 * Closes the install reward dialog on click, just as RewardOkListener does.
 */
package com.dralavia.plumbernew.dialogs;

import android.view.View;

class RewardCloseListener implements View.OnClickListener{
	final InstallRewardDialog dialog;
	
	RewardCloseListener(InstallRewardDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();		
	}
}
