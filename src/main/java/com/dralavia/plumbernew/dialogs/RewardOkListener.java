/*
 * Only dismisses the install reward dialog; the click does nothing else.
 */
package com.dralavia.plumbernew.dialogs;

import android.view.View;

class RewardOkListener implements View.OnClickListener{
	final InstallRewardDialog dialog;
	
	RewardOkListener(InstallRewardDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();		
	}
}
