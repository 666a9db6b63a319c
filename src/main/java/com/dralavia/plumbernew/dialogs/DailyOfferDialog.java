/*
 * Shows a full-screen daily sale dialog for one of four parallel offer entries, chosen per day.
 * The offer index is kept in a static field and in shared preferences. onCreateDialog loads the
 * index, or picks one through pickOfferIndex when none is stored, then finds the views and calls
 * layoutViews. layoutViews sizes everything from the screen size held in ScreenUtil and sets the
 * images for that index. onStart starts the shine and buy button animations, the buy button
 * launches a BillingManager purchase for the same index, and dismissal notifies MainMenu.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.MainMenu;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.billing.BillingManager;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

import java.util.Locale;
import java.util.Random;

public class DailyOfferDialog extends DialogFragment implements View.OnClickListener{

	private ImageView oldPriceView;
	private Button closeButton;
	private ImageButton newPriceButton;
	private ImageView shineView;
	private TextView dailyOfferText;
	private ImageView saleItemView;
	private BillingManager shop;
	/**
	 * Shared by every instance and by the static pickOfferIndex. The value -1 means no offer is
	 * chosen yet. Any other value indexes all three drawable arrays and the billing product ids,
	 * so it must stay below their length.
	 */
	private static int offerIndex = -1;
	private Dialog dialog;
	private SharedPreferences preferences;
	/**
	 * saleDrawables, priceTagDrawables and buyButtonDrawables are read at the same index, so they
	 * must keep the same length and order. pickOfferIndex draws its index from
	 * saleDrawables.length.
	 */
	public static  int[] saleDrawables = new int[]{
		R.drawable.sale_1000,	
		R.drawable.sale_2000,	
		R.drawable.sale_4000,	
		R.drawable.sale_10000	
	};
	public static  int[] priceTagDrawables = new int[]{
	R.drawable.x_349,	
	R.drawable.x_599,	
	R.drawable.x_999,	
	R.drawable.x_1999	
	};
	public static int[] buyButtonDrawables = new int[]{
		R.drawable.sale_coins_169_button,
		R.drawable.sale_coins_299_button,
		R.drawable.sale_coins_499_button,
		R.drawable.sale_coins_999_button
	};
	
	/**
	 * Returns -1 until a dialog has been created or pickOfferIndex has run in this process.
	 */
	public static int getOfferIndex() {
		return offerIndex;
	}
	
	/**
	 * Sizes are chained from the main layout. With a screen width of 1000 px the main layout is
	 * 980 by 803, the top bar 457 by 132 with a 24 px top margin, and the price row 579 by 136
	 * with a 72 px bottom margin. offerIndex and the view fields must be set first.
	 */
	private void layoutViews(){
		// Refreshes ScreenUtil before getScreenWidth and getScreenHeight are read below.
		applyScreenMetrics();
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DimboRegular.ttf");
		View mainLayout = dialog.findViewById(R.id.mainLayout);
		View topLayout = dialog.findViewById(R.id.topLayout);
		View priceLayout = dialog.findViewById(R.id.priceLayout);
		
		LayoutParams mainLayoutParams = (LayoutParams) mainLayout.getLayoutParams();
		LayoutParams topLayoutParams = (LayoutParams) topLayout.getLayoutParams();
		LayoutParams priceLayoutParams = (LayoutParams) priceLayout.getLayoutParams();
		LayoutParams shineParams = (LayoutParams) shineView.getLayoutParams();
		LayoutParams saleItemParams = (LayoutParams) saleItemView.getLayoutParams();
		LayoutParams closeButtonParams = (LayoutParams) closeButton.getLayoutParams();
		LinearLayout.LayoutParams oldPriceParams = (LinearLayout.LayoutParams) oldPriceView.getLayoutParams();
		LinearLayout.LayoutParams newPriceParams = (LinearLayout.LayoutParams) newPriceButton.getLayoutParams();
		
		mainLayout.setBackgroundResource(R.drawable.sale_dialogue_bg);
		
		mainLayoutParams.width = (int) (ScreenUtil.getScreenWidth() * 0.98f);
		mainLayoutParams.height = (int) (mainLayoutParams.width / 1.22f);
		
		topLayoutParams.width = (int) (mainLayoutParams.width / 2.14f);
		topLayoutParams.height = (int)(topLayoutParams.width / 3.45f);
		
		topLayoutParams.topMargin = (int)(mainLayoutParams.height / 33.3f);
		
		int fontScale = 24;
		Locale locale = getCurrentLocale();
		// Tests the locale's country, not its language, so the smaller size applies only when the
		// device region is set to that country.
		if(locale != null && locale.getCountry().equals("RU"))
			fontScale = 16;
		dailyOfferText.setTypeface(font);
		dailyOfferText.setText(getActivity().getString(R.string.daily_offer_text));
		dailyOfferText.setTextSize(ScreenUtil.diagonalScale(getActivity().getWindowManager(), fontScale));
		
		priceLayoutParams.width = (int)(mainLayoutParams.width / 1.69f);
		priceLayoutParams.height = (int)(mainLayoutParams.height * 0.17f);
		
		priceLayoutParams.bottomMargin = (int)(mainLayoutParams.height / 11.1f);
		
		// Both images are square. With a main height of 803 the shine is 462 px and the sale item
		// 289 px.
		shineParams.width = shineParams.height = (int) (mainLayoutParams.height * 0.72f * 0.8f);
		saleItemParams.width = saleItemParams.height = (int) (mainLayoutParams.height * 0.72f * 0.5f);
		
		// Each price image takes 70% of half the price row, then gets equal side margins that
		// center it in that half. With a 579 px row, half is 289 (integer division), the width is
		// 202 and each margin is 43.
		oldPriceParams.width = newPriceParams.width = (int)((priceLayoutParams.width / 2) * 0.7f);
		oldPriceParams.height = (int) (oldPriceParams.width / 1.63f);
		newPriceParams.height = (int) (newPriceParams.width / 2.05f);
		
		oldPriceParams.leftMargin = oldPriceParams.rightMargin = newPriceParams.leftMargin = newPriceParams.rightMargin = 
				((priceLayoutParams.width / 2 - oldPriceParams.width) / 2);
		
		closeButton.setBackgroundResource(R.drawable.close_button);
		closeButtonParams.width = closeButtonParams.height = (int)(mainLayoutParams.width * 0.15f);
		// Places the button just above the top edge of the vertically centered main layout,
		// overlapping it by 15% of the button's size. For example, screen height 1800, main height
		// 803 and button 147 give 997 / 2 - 22 = 475.
		closeButtonParams.topMargin = (int)((ScreenUtil.getScreenHeight() - mainLayoutParams.height) / 2 - closeButtonParams.height * 0.15f);
		// 20% of the main width minus half the button, e.g. 196 - 73 = 123.
		closeButtonParams.rightMargin = (int)(mainLayoutParams.width * 0.2f) - closeButtonParams.width / 2;
		
		// Throws ArrayIndexOutOfBoundsException if offerIndex is still -1 or past the end of the
		// arrays.
		saleItemView.setBackgroundResource(saleDrawables[offerIndex]);
		oldPriceView.setBackgroundResource(priceTagDrawables[offerIndex]);
		newPriceButton.setBackgroundResource(buyButtonDrawables[offerIndex]);
	}
	
	/**
	 * Returns null when the fragment has no activity. From API 24 it uses the first entry of the
	 * configured locale list, and before that the single locale field.
	 */
	private Locale getCurrentLocale(){
		if(getActivity() == null)
			return null;
		Context context = getActivity().getApplicationContext();
	
		if(Build.VERSION.SDK_INT >= 24){
			return context.getResources().getConfiguration().getLocales().get(0);
		}
		return context.getResources().getConfiguration().locale;
	}
	
	private void applyScreenMetrics(){
		DisplayMetrics display = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(display);
		ScreenUtil.setScreenSize(display.widthPixels, display.heightPixels);
	}
	
	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		
		case R.id.closeButton:
			dismiss();
			break;
			
		case R.id.newPriceButton:
			// Buys the product at the same index as the images shown; the dialog stays open.
			shop.launchPurchase(shop.saleProductIds[offerIndex]);

			break;
		
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A full-screen translucent theme without a title bar, so the layout covers the whole
		// visible area.
		dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

		dialog.setContentView(R.layout.daily_offer_dialog);
		
		// A new BillingManager is made for each dialog created.
		shop = new BillingManager(getActivity());
		
		preferences = getActivity().getSharedPreferences("com.dralavia.plumbernew.preferences", Context.MODE_PRIVATE);
		// A stored index is reused, so the same offer appears on every open until the stored value
		// changes.
		DailyOfferDialog.offerIndex = preferences.getInt("com.dralavia.plumbernew.DAILY_OFFER_ITEM_INDEX", -1);

		if(DailyOfferDialog.offerIndex == -1){
				DailyOfferDialog.offerIndex = pickOfferIndex(getActivity());
			preferences.edit().putInt("com.dralavia.plumbernew.DAILY_OFFER_ITEM_INDEX", DailyOfferDialog.offerIndex).apply();
		}
		
		saleItemView = (ImageView) dialog.findViewById(R.id.saleItem);
		closeButton = (Button) dialog.findViewById(R.id.closeButton);
		oldPriceView = (ImageView) dialog.findViewById(R.id.oldPrice);
		newPriceButton = (ImageButton) dialog.findViewById(R.id.newPriceButton);
		dailyOfferText = (TextView)  dialog.findViewById(R.id.dailyOfferTextView);
		shineView = (ImageView) dialog.findViewById(R.id.shine);
		shineView.setBackgroundResource(R.drawable.shine);
		
		closeButton.setOnClickListener(this);
		newPriceButton.setOnClickListener(this);
		
		// Must follow the lookups above, because layoutViews reads the view fields and offerIndex.
		layoutViews();
		return dialog;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		
		if(getActivity() == null)
			return;
		
		// Uses an exact class comparison, so a subclass of MainMenu is not notified.
		if(getActivity().getClass() == MainMenu.class){
			((MainMenu)getActivity()).clearDialogShowing();
		}
			
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the display size so later ScreenUtil reads match the current screen.
		applyScreenMetrics();
	}
	
	@Override
	public void onStart() {
		
		super.onStart();
		// One full turn about the shine's own center every 3.5 seconds, repeated without end. Both
		// animations restart each time the fragment starts.
		RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(3500);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		shineView.startAnimation(rotateAnimation);
		
		Animation scaleAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.new_game_icon_scale_anim);
		newPriceButton.startAnimation(scaleAnimation);
	}
	
	// Picks the offer with a random generator seeded from GameConfig.dailyDayOfYear, stores and returns it
	public static int pickOfferIndex(Activity activity){
	
		SharedPreferences preferences = activity.getSharedPreferences("com.dralavia.plumbernew.preferences", Context.MODE_PRIVATE);
		int dayOfYear = GameConfig.dailyDayOfYear;
		// The seed depends only on the day value, so every call on the same day gives the same
		// index from 0 to 3; e.g. day 45 gives seed 450000. Besides writing the preference, this
		// also overwrites the static offerIndex that open dialogs share.
		Random random = new Random(dayOfYear * 10000);
		System.out.println("RANDOM___ dayOfYear = " + dayOfYear);
		offerIndex = random.nextInt(saleDrawables.length);
		preferences.edit().putInt("com.dralavia.plumbernew.DAILY_OFFER_ITEM_INDEX", offerIndex).apply();
		
		System.out.println("SALE__ = index in Dialog = " + offerIndex);
		

		return offerIndex;
	}
}
