/*
 * On click, closes the given dialog and finishes the activity; taps after the dialog stops showing
 * do nothing.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class ExitLevelListener implements View.OnClickListener{
	final Dialog dialog;
	final Activity activity;

	ExitLevelListener(Dialog dialog, Activity activity){
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(dialog.isShowing()){
			dialog.dismiss();
			activity.finish();
		}
	}
}
