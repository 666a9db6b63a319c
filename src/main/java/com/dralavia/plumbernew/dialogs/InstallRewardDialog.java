/*
 * Shows a full-screen message with a reward text and two buttons that both only dismiss it. The
 * text is supplied through setRewardText before showing, and it is saved to and restored from the
 * instance state bundle so it survives recreation. onCreateDialog inflates the view, wires the
 * buttons, wraps the view in a translucent dialog and sizes it through applyLayout from ScreenUtil
 * percentages.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

public class InstallRewardDialog extends DialogFragment{
	private String rewardText;
	
	/**
	 * Relies on the screen size last given to ScreenUtil.setScreenSize, which this class never
	 * sets itself. The three rows take a fifth, a half and a quarter of the dialog height. With a
	 * height of 600 that is 120, 300 and 150 px, leaving 30 px. The params are changed in place
	 * before the first layout pass.
	 */
	private void applyLayout(View dialogView) {
		
		int width = ScreenUtil.widthPercentStrict(90);
		int height = ScreenUtil.widthPercentStrict(60);
		int buttonHeight = ScreenUtil.widthPercent(10);
		int buttonWidth = ScreenUtil.widthPercentStrict(20);
		int margin = ScreenUtil.diagonalPercent(3);
		
		View closeButtonLayout = dialogView.findViewById(R.id.closeButtonLayout);
		LayoutParams closeButtonLayoutParams = (LayoutParams) closeButtonLayout.getLayoutParams();
		closeButtonLayoutParams.height = height / 5;
		closeButtonLayoutParams.setMargins(margin / 3, 0, margin / 3, 0);
		
		int closeButtonWidth = ScreenUtil.widthPercent(10);
		View closeButton = dialogView.findViewById(R.id.closeButton);
		LayoutParams closeButtonParams = (LayoutParams) closeButton.getLayoutParams();
		closeButtonParams.width = closeButtonWidth;
		closeButtonParams.height = closeButtonWidth;
		
		View okButton = dialogView.findViewById(R.id.okButton);
		LayoutParams okButtonParams = (LayoutParams) okButton.getLayoutParams();
		okButtonParams.width = buttonWidth;
		okButtonParams.height = buttonHeight;
		
		View coinsImage = dialogView.findViewById(R.id.coinsImage);
		LayoutParams coinsImageParams = (LayoutParams) coinsImage.getLayoutParams();
		// A square coin image, 15% of the width, set in from the left edge.
		coinsImageParams.width = coinsImageParams.height = ScreenUtil.widthPercent(15);
		coinsImageParams.leftMargin = ScreenUtil.diagonalPercent(5);
		
		TextView rewardTextView = (TextView) dialogView.findViewById(R.id.rewardText);
		LayoutParams rewardTextParams = (LayoutParams) rewardTextView.getLayoutParams();
		rewardTextParams.height = ScreenUtil.widthPercent(20);
		rewardTextParams.leftMargin = ScreenUtil.widthPercentStrict(3);
		rewardTextParams.rightMargin = ScreenUtil.widthPercentStrict(5);
		rewardTextParams.bottomMargin = ScreenUtil.widthPercent(3);
		
		View centerLayout = dialogView.findViewById(R.id.centerLayout);
		LayoutParams centerLayoutParams = (LayoutParams) centerLayout.getLayoutParams();
		centerLayoutParams.height = height / 2;
		centerLayoutParams.width = width;
		centerLayoutParams.setMargins(margin / 3, 0, margin / 3, 0);
		
		View bottomLayout = dialogView.findViewById(R.id.bottomLayout);
		LayoutParams bottomLayoutParams = (LayoutParams) bottomLayout.getLayoutParams();
		bottomLayoutParams.height = height / 4;
		bottomLayoutParams.setMargins(margin / 3, 0, margin / 3, 0);
		
		View mainLayout = dialogView.findViewById(R.id.dialogLayout);
		LayoutParams mainLayoutParams = (LayoutParams) mainLayout.getLayoutParams();
		mainLayoutParams.width = width;
		mainLayoutParams.height = height;
		
		float fontSize = 20;
		// The font size is scaled by the screen diagonal from a base of 20.
		fontSize = ScreenUtil.diagonalScale(getActivity().getWindowManager(), (int)fontSize);
		TextView text = (TextView) dialogView.findViewById(R.id.rewardText);
		text.setTextSize(fontSize);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		View dialogView = getActivity().getLayoutInflater().inflate(R.layout.install_rewards_dialog, null);
		
		dialogView.findViewById(R.id.okButton).setOnClickListener(new RewardOkListener(this));
		
		dialogView.findViewById(R.id.closeButton).setOnClickListener(new RewardCloseListener(this));
		
		// A restored fragment is recreated without setRewardText being called again, so the saved
		// copy is used. With neither source, the text stays null and the view shows nothing.
		if (savedInstanceState != null) rewardText = savedInstanceState.getString("rewardText");
		((TextView)dialogView.findViewById(R.id.rewardText)).setText(rewardText);
		
		// A semi-transparent dark backdrop drawn behind the dialog content.
		ColorDrawable dialogBackground = new ColorDrawable(0xCC222222);
		Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(dialogView);
		dialog.getWindow().setBackgroundDrawable(dialogBackground);
		
		applyLayout(dialogView);
		
		return dialog;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the restore in onCreateDialog under the same key.
		outState.putString("rewardText", rewardText);
	}

	/**
	 * Must be called before the dialog is created; a later call does not update a view that is
	 * already built.
	 */
	public void setRewardText(String rewardText){
		this.rewardText = rewardText;
	}
}
