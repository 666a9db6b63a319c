package com.dralavia.plumbernew.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dralavia.plumbernew.R;

/**
 * Marks the app as rated and opens the store page; without a network it shows a toast and keeps
 * the dialog open.
 */
final class RateButtonListener implements View.OnClickListener {
	
	final Activity activity;
	final Dialog dialog;
	
	RateButtonListener(Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		// Recorded before the connectivity check, so the app counts as rated even when the store
		// is never opened.
		RateDialog.markAppRated(activity.getApplicationContext());
		if (RateDialog.isNetworkConnected(activity.getApplicationContext())) {
			String appPackageName =
				activity.getApplicationContext().getPackageName();
			
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
			}
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		} else {
			Toast.makeText(activity.getApplicationContext(),
				activity.getApplicationContext().getString(
					R.string.no_internet_connection),
				Toast.LENGTH_LONG).show();
		}
	}
	
}
