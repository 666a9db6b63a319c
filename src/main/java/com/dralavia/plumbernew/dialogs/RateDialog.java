package com.dralavia.plumbernew.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

/*
 * Displays a popup with a message to rate the app in the Google Play Store.
 * If a user decides to rate, an indicator is stored in the shared preferences.
 */
public class RateDialog extends DialogFragment {
	
	// Sets a boolean to show that the app has been rated by storing a value in
	// the SharedPreferences set the name RATE_NAME.
	public static void markAppRated(Context context) {
		// Preferences file name and key; any reader of the rated flag must use these same strings.
		String RATE_NAME = "com.dralavia.plumbernew.RATE_NAME";
		String APP_RATED = "com.dralavia.plumbernew.APP_RATED";
		SharedPreferences prefs =
			context.getSharedPreferences(RATE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// apply() writes in the background, so a read made right after may come before the value
		// reaches disk.
		editor.putBoolean(APP_RATED, true).apply();
	}
	
	// Checks if this device currently has an Internet connection.
	public static boolean isNetworkConnected(Context context) {
		// Gets a ConnectivityManager to check the state of network
		// connectivity.
		final ConnectivityManager connMgr =
			(ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null means no network, which returns false.
		final NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
		// If there is an active Internet connection return true, otherwise
		// return false.
		return activeInfo != null && activeInfo.isConnected();
	}
	
	// Displays the rate popup.
	public static void showRateDialog(final Activity activity) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		
		activity.getWindowManager().getDefaultDisplay()
			.getMetrics(displayMetrics);
		
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		
		// Must run before any ScreenUtil percent call below, which sizes from these pixel values.
		ScreenUtil.setScreenSize(width, height);
		
		// Inflate rate dialog layout.
		View rateDialogView =
			activity.getLayoutInflater().inflate(
				R.layout.rate_dialog_layout,
				null);
		// Hides the layout's own background so only the transparent window remains.
		rateDialogView.getBackground().setAlpha(0);
		
		// Create the dialog.
		final Dialog dialog = new Dialog(activity);
		// Remove Title Bar
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Set the content of the Dialog to our view.
		dialog.setContentView(rateDialogView);
		// Remove the Dialog window background.
		ColorDrawable dialogColor = new ColorDrawable(Color.TRANSPARENT);
		dialogColor.setAlpha(255);
		// Set dialog color.
		dialog.getWindow().setBackgroundDrawable(dialogColor);
		// Get size of the window
		Rect displayRectangle = new Rect();
		Window window = activity.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(
			displayRectangle);
		
		// Set all sizes
		width = ScreenUtil.widthPercentStrict(90);
		// Height comes from width, not screen height. Example: width 1000 gives a 900 by 630
		// dialog.
		height = ScreenUtil.widthPercentStrict(70);
		
		// Example: for 900 by 630, the stars image is 360 wide and 74 tall (630 / 8.5 truncated).
		int starsImageWidth = (int) (0.4 * width);
		int starsImageHeight = (int) (height / 8.5f);
		
		// Set dialog window size.
		dialog.getWindow().setLayout(width, height);
		// Initialize the not now button and add its listener.
		rateDialogView
			.findViewById(R.id.not_now_button)
			.setOnClickListener(new NotNowListener(dialog));
		// Add the Rate Button Listener to the Rate Button.
		rateDialogView
			.findViewById(R.id.rateButton)
			.setOnClickListener(new RateButtonListener(activity, dialog));
		// Close Button
		Button closeButton =
			(Button) rateDialogView.findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new CloseButtonListener(dialog));
		
		// Layout
		int closeButtonSize = ScreenUtil.widthPercent(10);
		int notNowAndRateButtonWidth = ScreenUtil.widthPercentStrict(20);
		int margin = ScreenUtil.diagonalPercent(3);
		
		LayoutParams params;
		
		// Stars and Message layout.
		params =
			(LayoutParams) rateDialogView.findViewById(
				R.id.starsAndMessageLayout).getLayoutParams();
		// Rows use 1/2, 1/4 and 1/5 of the height, 95% in total, leaving a small gap.
		params.height = height / 2;
		params.width = width;
		params.setMargins(margin / 3, 0, margin / 3, 0);
		// Layout containing two buttons.
		params =
			(LayoutParams) rateDialogView.findViewById(R.id.buttonsLayout)
				.getLayoutParams();
		params.height = height / 4;
		params.setMargins(margin / 3, 0, margin / 3, 0);
		// Layout containing short invitation.
		params =
			(LayoutParams) rateDialogView.findViewById(R.id.rateAppLayout)
				.getLayoutParams();
		params.height = height / 5;
		params.setMargins(margin / 3, 0, margin / 3, 0);
		// Close Button
		params = (LayoutParams) closeButton.getLayoutParams();
		params.width = closeButtonSize;
		params.height = closeButtonSize;
		// "Rate Application Title"
		TextView rateAppMessage =
			(TextView) rateDialogView.findViewById(R.id.rateAppTextView);
		rateAppMessage.setTextSize(ScreenUtil.diagonalScale(
			activity.getWindowManager(),
			16));
		rateAppMessage.setPadding(ScreenUtil.diagonalPercent(3), 0, 0, 0);
		// Short invitation for the user to rate the app.
		TextView subMessage =
			(TextView) rateDialogView.findViewById(R.id.subMessageText);
		subMessage.setTextSize(ScreenUtil.diagonalScale(
			activity.getWindowManager(),
			18));
		// 80% of the stars and message layout width
		subMessage.setWidth((int) (width * 0.8f));
		subMessage.setText(R.string.rate_invitation);
		subMessage.setMovementMethod(new ScrollingMovementMethod());
		// Stars image.
		
		ImageView starsImage =
			(ImageView) rateDialogView.findViewById(R.id.starsImageView);
		
		params = (LayoutParams) starsImage.getLayoutParams();
		params.width = starsImageWidth;
		params.height = starsImageHeight;
		
		// Not now button
		LinearLayout.LayoutParams notNowButtonParams;
		notNowButtonParams =
			(LinearLayout.LayoutParams) rateDialogView.findViewById(
				R.id.not_now_button).getLayoutParams();
		
		// Rate button
		LinearLayout.LayoutParams rateButtonParams;
		rateButtonParams =
			(LinearLayout.LayoutParams) rateDialogView.findViewById(
				R.id.rateButton).getLayoutParams();
		
		notNowButtonParams.width = notNowAndRateButtonWidth;
		// Buttons share the close button's height to keep a uniform row.
		notNowButtonParams.height = closeButtonSize;
		// Each button's margin faces the other, which keeps them apart by a double margin.
		notNowButtonParams.setMargins(0, 0, margin, margin / 4);
		
		rateButtonParams.width = notNowAndRateButtonWidth;
		rateButtonParams.height = closeButtonSize;
		rateButtonParams.setMargins(margin, 0, 0, margin / 4);
		
		// Reassigns the stars image params that were edited in place above.
		starsImage.setLayoutParams(params);
		
		// Only the three buttons can close this dialog.
		dialog.setCancelable(false);
		dialog.show();
	}
}
