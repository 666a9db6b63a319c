/*
 * Shows a full-screen dialog of five day tiles marking progress in the reward streak.
 * onCreateDialog reads the 0-based day index from the fragment arguments and binds each tile's
 * image and text through parallel id tables. It gives every tile a passed, active or upcoming
 * background and sets dismiss listeners on the tiles and the close button. layoutViews then sets
 * sizes from screen width and the final text sizes. onResume stores the display size in
 * ScreenUtil.
 */
package com.dralavia.plumbernew.daily;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.SoundPlayer;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

public class DailyRewardsDialog extends DialogFragment {

	private TextView dayTexts[];
	private ImageView dayImages[];
	private int currentDay;
	private Button closeButton;
	private Typeface rewardFont;
	
	/**
	 * Parallel tables indexed by day 0 to 4: the id tables and the three background tables must
	 * keep five entries in matching order, since the loop reads them all at the same index.
	 */
	private static final int[] dayViewIds = new int[]{R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5};
	private static final int[] dayTextIds = new int[]{R.id.day1Text, R.id.day2Text, R.id.day3Text, R.id.day4Text,
																										 R.id.day5Text};
	private static final int[] passedDrawableIds = new int[]{R.drawable.day_1_passed, R.drawable.day_2_passed, R.drawable.day_3_passed,
																													 R.drawable.day_4_passed, R.drawable.day_5_active};
	private static final int[] unpassedDrawableIds = new int[]{R.drawable.day_1, R.drawable.day_2, R.drawable.day_3,
																														 R.drawable.day_4, R.drawable.day_5};
	private static final int[] activeDrawableIds = new int[]{R.drawable.day_1_active, R.drawable.day_2_active, R.drawable.day_3_active,
																													 R.drawable.day_4_active, R.drawable.day_5_active};
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.daily_rewards_dialog_layout);
		// The arguments must be set before creation; a missing key reads as 0, which marks day 1
		// active.
		currentDay = getArguments().getInt("currentDay");

		dayImages = new ImageView[dayViewIds.length];
		dayTexts = new TextView[dayViewIds.length];
		SoundPlayer soundPlayer = SoundPlayer.getInstance(getActivity().getApplicationContext());
		closeButton = (Button)dialog.findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new DismissClickListener(this, soundPlayer));
		rewardFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DimboRegular.ttf");
		for(int i=0; i<dayViewIds.length; i++){
			dayImages[i] = (ImageView)dialog.findViewById(dayViewIds[i]);
			dayTexts[i] = (TextView)dialog.findViewById(dayTextIds[i]);
			// The same views are given DIP sizes of 17 and 22 later in layoutViews, which replace
			// this size.
			dayTexts[i].setTextSize(ScreenUtil.diagonalScale(getActivity().getWindowManager(), 18));
			String dayText = String.format(getString(R.string.dailyDayText), (i+1));
			// The last tile stands for every day from the fifth on, so its label gets a plus sign
			// and a second line reading +100.
			if(i == dayViewIds.length-1){
				dayText += "+\n+100";
				dayTexts[i].setTextSize(ScreenUtil.diagonalScale(getActivity().getWindowManager(), 22));
			}
			dayTexts[i].setText(dayText);
			dayTexts[i].setTypeface(rewardFont);
			// Example: with currentDay 2, tiles 0 and 1 use the passed art, tile 2 the active art,
			// and tiles 3 and 4 the upcoming art.
			if(i<currentDay){
				dayImages[i].setBackgroundResource(passedDrawableIds[i]);
			}else if(i==currentDay){
				dayImages[i].setBackgroundResource(activeDrawableIds[i]);
			}else{
				dayImages[i].setBackgroundResource(unpassedDrawableIds[i]);
			}
			dayImages[i].setOnClickListener(new DismissIfAttachedClickListener(this, soundPlayer));
		}
		
		// Must run after the loop because it sizes dayImages and overrides the text sizes set
		// there.
		layoutViews(dialog);
		return dialog;
	}
	
	/**
	 * Derives each size from a percentage of screen width and then gets heights from fixed ratios.
	 * The casts require each view's parent to match the layout type used, or a ClassCastException
	 * follows.
	 */
	private void layoutViews(Dialog dialog){
		TextView rewardText = (TextView)dialog.findViewById(R.id.rewardText);
		TextView day1 = (TextView)dialog.findViewById(R.id.day1Text), day2 = (TextView)dialog.findViewById(R.id.day2Text),
						day3 = (TextView)dialog.findViewById(R.id.day3Text), day4 = (TextView)dialog.findViewById(R.id.day4Text),
						day5 = (TextView)dialog.findViewById(R.id.day5Text);
		
		View root = dialog.findViewById(R.id.rootLayout);
		RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams)root.getLayoutParams(), closeButtonParams = (RelativeLayout.LayoutParams)closeButton.getLayoutParams();
		View topLayout = dialog.findViewById(R.id.topLayout);
		LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams)topLayout.getLayoutParams();
		RelativeLayout.LayoutParams rewardTextParams = (RelativeLayout.LayoutParams)rewardText.getLayoutParams();
		
		View middleLayout = dialog.findViewById(R.id.middleLayout);
		LinearLayout.LayoutParams middleLayoutParams = (LinearLayout.LayoutParams)middleLayout.getLayoutParams();
		View fourDays = dialog.findViewById(R.id.fourDaysLayout);
		RelativeLayout.LayoutParams fourDaysParams = (RelativeLayout.LayoutParams)fourDays.getLayoutParams();
		View dayFive = dialog.findViewById(R.id.dayFive);
		RelativeLayout.LayoutParams dayFiveParams = (RelativeLayout.LayoutParams)dayFive.getLayoutParams();
		
		RelativeLayout.LayoutParams day1Params = (RelativeLayout.LayoutParams)day1.getLayoutParams(),
										day2Params = (RelativeLayout.LayoutParams)day2.getLayoutParams(), day3Params = (RelativeLayout.LayoutParams)day3.getLayoutParams(),
										day4Params = (RelativeLayout.LayoutParams)day4.getLayoutParams(), day5Params = (RelativeLayout.LayoutParams)day5.getLayoutParams();
		
		// The dialog is square. For a width of 900 px, the top strip is 900/3.429 = 262 px and the
		// middle area is 900/1.412 = 637 px after int truncation.
		int width = ScreenUtil.widthPercentStrict(90), height = width;
		// For example, a close button 200 px wide gets a height of 200/1.074 = 186 px.
		int closeButtonWidth = ScreenUtil.widthPercentStrict(19.512f), closeButtonHeight = (int)(closeButtonWidth/1.074f);
		int topLayoutHeight = (int)(width/3.429f);
		int rewardTextWidth = ScreenUtil.widthPercentStrict(70.732f), rewardTextHeight = (int)(rewardTextWidth/4.461f);
		int middleLayoutHeight = (int)(width/1.412f);
		int fourDaysLayoutWidth = ScreenUtil.widthPercentStrict(80.488f), fourDaysLayoutHeight = (int)(fourDaysLayoutWidth/2.2f);
		int dayFiveHeight = (int)(fourDaysLayoutWidth/3.474f);
		// Tiles 1 to 4 are 1.3 times taller than wide. The fifth tile is wide, with a
		// width-to-height ratio of 2.778, and its text is narrower than its image.
		int dayImageWidth = ScreenUtil.widthPercentStrict(17.073f), dayImageHeight = (int)(dayImageWidth*1.3f);
		int dayFiveImageWidth = ScreenUtil.widthPercentStrict(48.780f), dayFiveImageHeight = (int)(dayFiveImageWidth/2.778f), dayFiveTextWidth = ScreenUtil.widthPercentStrict(39.024f);
		float text17 = ScreenUtil.diagonalScale(getActivity().getWindowManager(), 17);
		rootParams.height = height;
		rootParams.width = width;
		
		closeButtonParams.width = closeButtonWidth;
		closeButtonParams.height = closeButtonHeight;
		
		topLayoutParams.width = width;
		topLayoutParams.height = topLayoutHeight;
		
		rewardTextParams.width = rewardTextWidth;
		rewardTextParams.height = rewardTextHeight;
		rewardText.setTypeface(rewardFont);
		rewardText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ScreenUtil.diagonalScale(getActivity().getWindowManager(), 18));
		
		middleLayoutParams.width = width;
		middleLayoutParams.height = middleLayoutHeight;
		
		fourDaysParams.width = fourDaysLayoutWidth;
		fourDaysParams.height = fourDaysLayoutHeight;
		
		dayFiveParams.width = fourDaysLayoutWidth;
		dayFiveParams.height = dayFiveHeight;
		
		day1Params.width = dayImageWidth;
		day2Params.width = dayImageWidth;
		day3Params.width = dayImageWidth;
		day4Params.width = dayImageWidth;
		day5Params.width = dayFiveTextWidth;
		day5Params.height = dayFiveImageHeight;
		
		day1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, text17);
		day2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, text17);
		day3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, text17);
		day4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, text17);
		day5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ScreenUtil.diagonalScale(getActivity().getWindowManager(), 22));
		// Stops before the last index so that only the first four tiles get the small size; the
		// fifth tile is sized below.
		for(int i=0; i<dayImages.length-1; i++){
			dayImages[i].getLayoutParams().width = dayImageWidth;
			dayImages[i].getLayoutParams().height = dayImageHeight;
		}
		dayImages[dayViewIds.length-1].getLayoutParams().width = dayFiveImageWidth;
		dayImages[dayViewIds.length-1].getLayoutParams().height = dayFiveImageHeight;
	}
	
	@Override
	public void onResume() {
		// Stores the display's pixel size in ScreenUtil. In the fragment lifecycle, onCreateDialog
		// and layoutViews have already run by this point.
		super.onResume();
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		ScreenUtil.setScreenSize(dm.widthPixels, dm.heightPixels);
	}
	
}
