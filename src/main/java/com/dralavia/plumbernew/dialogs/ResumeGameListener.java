/*
 * Acts only while the dialog is showing. It shows the rewarded ad when one is ready, and dismisses
 * the dialog either way.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dralavia.plumbernew.PlumberGamePlay;

final class ResumeGameListener implements View.OnClickListener{
	final Dialog dialog;
	final Activity activity;
	
	ResumeGameListener(Dialog dialog, Activity activity){
		this.dialog = dialog;
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if(dialog.isShowing()){
			if(((PlumberGamePlay) activity).isRewardedAdReady())
				((PlumberGamePlay) activity).showRewardedAd();
			dialog.dismiss();
		}
	}
}
