/*
 * Click handler for RateDialog's not-now button; it dismisses the dialog given at construction
 * only while that dialog is showing.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Dialog;
import android.view.View;

final class NotNowListener implements View.OnClickListener {
	
	final Dialog dialog;
	
	NotNowListener(Dialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	
}
