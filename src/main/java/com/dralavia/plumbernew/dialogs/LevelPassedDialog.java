/*
 * Builds and shows, from the static showLevelPassed, a plain Dialog for a completed level; the
 * dialog is not managed as a fragment. It records the display size in ScreenUtil, inflates the
 * layout, and shows either coin and points images or a passed message, based on the level state
 * and the coins won. The ten-times button is hidden in training, when the state is not UNLOCKED,
 * or when no rewarded ad is ready. The three buttons get ResumeGameListener, NextLevelListener and
 * ExitLevelListener. Every size comes from screen percentages, and the dialog is shown as
 * non-cancelable.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.dralavia.plumbernew.LevelProgress;
import com.dralavia.plumbernew.PlumberGamePlay;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.TrainingScreenGamePlay;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

public class LevelPassedDialog extends DialogFragment{
	/**
	 * Outside training, activity must be a PlumberGamePlay, because it is cast for the ad check
	 * here and in the listeners. coinsWon selects images only for the values 1 to 3.
	 */
	public static void showLevelPassed(Activity activity, int levelNumber, LevelProgress.LevelState state, int coinsWon){
		DisplayMetrics display = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(display);
		// Must come first, because every ScreenUtil percentage below is computed from this size.
		ScreenUtil.setScreenSize(display.widthPixels, display.heightPixels);
		
		boolean isTraining = activity instanceof TrainingScreenGamePlay;
		
        	
        	View dialogView = activity.getLayoutInflater().inflate(R.layout.level_passed_dialog, null);
        	// Both the root background and the window background are transparent, so only the
        	// layout's child views are drawn.
        	dialogView.getBackground().setAlpha(0);
        	Dialog dialog = new Dialog(activity);
        	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        	dialog.setContentView(dialogView);
        	ColorDrawable dialogBackground = new ColorDrawable(Color.TRANSPARENT);
        	dialogBackground.setAlpha(255);
        	if(dialog.getWindow() != null)
        		dialog.getWindow().setBackgroundDrawable(dialogBackground);
        	
        	Rect displayRectangle = new Rect(); 
			Window window = activity.getWindow(); 
			window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        	int height, width;
        	width = ScreenUtil.widthPercentStrict(90);
        	height = ScreenUtil.widthPercentStrict(60);
        	// Both window sizes are derived from the screen width rather than the height.
        	dialog.getWindow().setLayout(width, height);
        	
        	Button tenTimesButton = (Button) dialogView.findViewById(R.id.tenTimesButton);
            // These lookups go through the dialog, which works because its content view is already
            // set.
            final ImageView coinsImageView = (ImageView) dialog.findViewById(R.id.coinsImageView);
            final TextView pointsText = (TextView) dialog.findViewById(R.id.pointsText);
            final ImageView pointsImageView = (ImageView) dialog.findViewById(R.id.pointsImageView);
            
            if(state == LevelProgress.LevelState.UNLOCKED){
            	pointsText.setVisibility(View.GONE);
            	// Values other than 1, 2 or 3 leave the layout's default images.
            	switch(coinsWon){
            	case 1:
            		coinsImageView.setImageResource(R.drawable.coin1);
            		pointsImageView.setBackgroundResource(R.drawable.points10);
            		break;
            	case 2:
            		coinsImageView.setImageResource(R.drawable.coin2);
            		pointsImageView.setBackgroundResource(R.drawable.points20);
            		break;
            	case 3:
            		coinsImageView.setImageResource(R.drawable.coin3);
            		pointsImageView.setBackgroundResource(R.drawable.points30);
            		break;
            	}
            }
            else{
            	// For any state other than UNLOCKED, both images and the ten-times button are
            	// hidden and the passed text is shown instead.
            	tenTimesButton.setVisibility(View.GONE);
            	dialog.findViewById(R.id.coinsImageView).setVisibility(View.GONE);
            	pointsImageView.setVisibility(View.GONE);
            	pointsText.setVisibility(View.VISIBLE);
            	pointsText.setText(activity.getResources().getString(R.string.passed_text));
            }
            if(isTraining){
            	tenTimesButton.setVisibility(View.GONE);
            	
            }
    		// Short-circuit evaluation keeps the cast from running for the training activity.
    		if((!isTraining) && (!((PlumberGamePlay) activity).isRewardedAdReady()))
    			tenTimesButton.setVisibility(View.GONE);
    		
            tenTimesButton.setOnClickListener(new ResumeGameListener(dialog, activity));
           
        
            dialogView.findViewById(R.id.nextButton).setOnClickListener(
        		new NextLevelListener(isTraining, activity, levelNumber, dialog));
            
            int coinsImageWidth, coinsImageHeight;
            coinsImageWidth = ScreenUtil.widthPercentStrict(20);
            coinsImageHeight = ScreenUtil.widthPercent(10);
            Button closeButton = (Button) dialogView.findViewById(R.id.closeButton);
            closeButton.setOnClickListener(new ExitLevelListener(dialog, activity));
            
            int buttonHeight = ScreenUtil.widthPercent(10);
			int buttonWidth = ScreenUtil.widthPercentStrict(25);
			int margin = ScreenUtil.diagonalPercent(3);
			View coinsAndPointsLayout = dialogView.findViewById(R.id.coinsAndPointsLayout);
			LayoutParams coinsAndPointsLayoutParams = (LayoutParams) coinsAndPointsLayout.getLayoutParams();
			// The three rows split the dialog height into one half and two quarters; e.g. a height
			// of 600 px gives 300, 150 and 150 px.
			coinsAndPointsLayoutParams.height = height / 2;
			coinsAndPointsLayoutParams.setMargins(margin / 3, 0, margin / 3, 0);
			
			View buttonsLayout = dialogView.findViewById(R.id.buttonsLayout);
			LayoutParams buttonsLayoutParams = (LayoutParams) buttonsLayout.getLayoutParams();
			buttonsLayoutParams.height = height / 4;
			buttonsLayoutParams.setMargins(margin / 3, 0, margin / 3, 0);
			
			View levelPassedLayout = dialogView.findViewById(R.id.levelPassedLayout);
			LayoutParams levelPassedLayoutParams = (LayoutParams) levelPassedLayout.getLayoutParams();
			levelPassedLayoutParams.height = height / 4;
			levelPassedLayoutParams.setMargins(margin / 3, 0, margin / 3, 0);
			
			int closeButtonWidth = ScreenUtil.widthPercent(10);
			LayoutParams closeButtonParams = (LayoutParams) closeButton.getLayoutParams();
			closeButtonParams.width = closeButtonWidth;
			closeButtonParams.height = closeButtonWidth;
			
			TextView levelPassedTextView = (TextView) dialogView.findViewById(R.id.levelPassedTextView);
			float fontSize = 24;
			fontSize = ScreenUtil.diagonalScale(activity.getWindowManager(), (int)fontSize);
			levelPassedTextView.setTextSize(fontSize);
			RelativeLayout.LayoutParams levelPassedTextViewParams = (RelativeLayout.LayoutParams) 
					levelPassedTextView.getLayoutParams();
			// The text starts 40% of the way down its row, e.g. 60 px into a 150 px row.
			levelPassedTextViewParams.topMargin = (int)(levelPassedLayoutParams.height * 0.4f);
			
			TextView pointsTextView = (TextView) dialogView.findViewById(R.id.pointsText);
			// Lets the passed text scroll when it does not fit.
			pointsTextView.setMovementMethod(new ScrollingMovementMethod());
			pointsTextView.setTextSize(ScreenUtil.diagonalScale(activity.getWindowManager(), 24));
			
			// The same view as coinsImageView above, looked up again through dialogView.
			ImageView coinsImageView2 = (ImageView) dialogView.findViewById(R.id.coinsImageView);
			RelativeLayout.LayoutParams coinsImageViewParams = (RelativeLayout.LayoutParams) 
					coinsImageView2.getLayoutParams();
			coinsImageViewParams.width = coinsImageWidth;
			coinsImageViewParams.height = coinsImageHeight;
			
			RelativeLayout.LayoutParams pointsImageViewParams = (RelativeLayout.LayoutParams) 
					pointsImageView.getLayoutParams();
			pointsImageViewParams.width = coinsImageWidth;
			pointsImageViewParams.height = coinsImageHeight;
			
			// Splits the space left beside the two images into four parts, and each image gets one
			// part on its outer side. For example, width 972 with images 216 wide gives (972 -
			// 432) / 4 = 135 px.
			int imageViewMargin = (width - coinsImageWidth * 2) / 4;
			coinsImageViewParams.setMargins(imageViewMargin, 0, 0, 0);
			pointsImageViewParams.setMargins(0, 0, imageViewMargin, 0);
			
			LinearLayout.LayoutParams tenTimesButtonParams = (LinearLayout.LayoutParams) 
					tenTimesButton.getLayoutParams();
			LinearLayout.LayoutParams nextButtonParams = (LinearLayout.LayoutParams) dialogView.findViewById(R.id.nextButton).
					getLayoutParams();
			
			tenTimesButtonParams.width = buttonWidth;
			tenTimesButtonParams.height = buttonHeight;
			// The ten-times button keeps a margin on its right and the next button one on its
			// left, so two margins separate them.
			tenTimesButtonParams.setMargins(0, 0, margin, margin / 3);
			
			nextButtonParams.width = buttonWidth;
			nextButtonParams.height = buttonHeight;
			nextButtonParams.setMargins(margin, 0, 0, margin / 3);
			
			coinsImageView2.setLayoutParams(coinsImageViewParams);
			
			// Back presses and outside taps do not close the dialog, so the player must use one of
			// its buttons.
			dialog.setCancelable(false);
        try{
        // show can throw IllegalStateException or BadTokenException when the activity is finishing;
        // in that case the dialog is silently not shown.
        dialog.show();
  		}
  		catch(IllegalStateException | WindowManager.BadTokenException e){
  			
  		}
	}
}
