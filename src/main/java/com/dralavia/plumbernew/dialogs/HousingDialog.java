/*
 * Shows a full-screen pager that promotes other games, one page and one radio indicator per game.
 * loadHousingAds must run first. It keeps games from GameConfig.cachedGames that are not installed
 * and have a known icon, sorts them by probability and picks a weighted random start page. It then
 * fills the static lists that onCreateDialog reads. onCreateDialog builds the pages, indicators
 * and listeners, then layoutViews sizes everything from the screen width stored in ScreenUtil. The
 * listener classes read housingItems, gameIcons and indicators by pager position, so all of them
 * must stay in the same order.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.housing_ad.GameConfig;
import com.dralavia.plumbernew.housing_ad.GameInfo;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;
import com.dralavia.plumbernew.packages_menu.PackagesPageTransformer;
import com.dralavia.plumbernew.packages_menu.PackagesPagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HousingDialog extends DialogFragment{
    /**
     * Kept so layoutViews can look views up after onCreateDialog has set the content view.
     */
    private Dialog dialog;

    private TextView titleView;
    Button installButton;
    private Button nextButton;

    /**
     * Assigned only in the empty-list branch of onCreateDialog; the listeners test it for null
     * before logging.
     */
    FirebaseAnalytics analytics;
    /**
     * Listeners use its current item as the index into housingItems and gameIcons.
     */
    ViewPager pager;
    /**
     * One indicator per game; indicator i belongs to page i.
     */
    RadioButton[] indicators;

    /**
     * Keys are exact market URLs, compared against GameInfo.webUrl. A cached game whose URL is not
     * a key here is never offered, because loadHousingAds drops it.
     */
    static private Map<String,Integer> iconsByUrl = new HashMap<>();
    static {
        iconsByUrl.put("market://details?id=com.dralavia.waterpipespuzzle", R.drawable.housing_plumber);
        iconsByUrl.put("market://details?id=com.dralavia.guessthepicture", R.drawable.housing_guess_the_picture);
        iconsByUrl.put("market://details?id=com.dralavia.wordmixspanish", R.drawable.housing_make_words_esp);
        iconsByUrl.put("market://details?id=com.dralavia.wordmix", R.drawable.housing_make_words);
        iconsByUrl.put("market://details?id=com.dralavia.wordmixfrench", R.drawable.housing_make_words_fr);
        iconsByUrl.put("market://details?id=com.dralavia.wordmixrussian", R.drawable.housing_make_words_ru);
        iconsByUrl.put("market://details?id=com.dralavia.word.game.chef.diary", R.drawable.housing_word_cook);
        iconsByUrl.put("market://details?id=com.dralavia.carparking", R.drawable.housing_car_parking);
        iconsByUrl.put("market://details?id=com.dralavia.trueorfalse", R.drawable.housing_true_or_false);
        iconsByUrl.put("market://details?id=com.dralavia.trueorfalsebattle", R.drawable.housing_true_or_false_battle);
    }
    /**
     * gameIcons, gameTitles and housingItems are parallel: loadHousingAds fills all three in the
     * same sorted order, so index i in each is the same game and pager page i.
     */
    static ArrayList<Integer> gameIcons;
    private static ArrayList<String> gameTitles;
    static ArrayList<GameInfo> housingItems;
    /**
     * Returns null and dismisses itself when loadHousingAds has not filled gameIcons. Otherwise it
     * builds the pager and controls and returns the stored dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Translucent full-screen theme, so the sized mainLayout appears over the activity.
        dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.native_housing_dialog);
        dialog.findViewById(R.id.closeButton).setBackgroundResource(R.drawable.close_button);
        dialog.findViewById(R.id.closeButton).setOnClickListener(new HousingCloseListener(this));
        installButton = (Button) dialog.findViewById(R.id.installButton);
        nextButton = (Button) dialog.findViewById(R.id.nextButton);
        titleView = (TextView) dialog.findViewById(R.id.titleTextView);
        final List<View> pageViews = new ArrayList<>();

        // Covers both a load that never ran (null list) and one that found no candidate (empty
        // list). The state of the list is logged to analytics before the dialog is dropped.
        if (gameIcons == null || gameIcons.size() == 0) {
            String currentLocaleLanguage = null;
            try {
                // Android N and later expose a locale list, of which the first entry is used;
                // older versions read the single configuration locale.
                Locale currentLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getResources().getConfiguration().getLocales().get(0) : getResources().getConfiguration().locale;
                currentLocaleLanguage = currentLocale.getLanguage();
            } catch (NullPointerException ignored) {
            }
            analytics = FirebaseAnalytics.getInstance(getActivity().getApplicationContext());
            Bundle errorLogEvent = new Bundle();
            errorLogEvent.putString("locale", currentLocaleLanguage);
            if (gameIcons == null)
                errorLogEvent.putString("locale", "arrayIsNull");
            else
                errorLogEvent.putString("locale", String.valueOf(gameIcons.size()));

            if (analytics != null) {
                analytics.logEvent("HOUSING_ERROR_LOG", errorLogEvent);
            }
            // Turning showsDialog off before dismissing keeps the fragment from treating the null
            // returned below as a dialog to display.
            this.setShowsDialog(false);
            this.dismiss();
            return null;
        }
        indicators = new RadioButton[gameIcons.size()];
        // Records in the app preferences that the promotion has been displayed.
        if(getActivity()!=null) {
            getActivity().getSharedPreferences("com.dralavia.plumbernew.preferences", Context.MODE_PRIVATE).edit().putBoolean("com.dralavia.plumbernew.HOUSING_WAS_SHOWN", true).apply();
        }
        // The screen size must be stored before styleItem and layoutViews read
        // ScreenUtil.getScreenWidth.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        ScreenUtil.setScreenSize(dm.widthPixels, dm.heightPixels);
        // Page i takes icon i and title i. Its image gets a ForwardClickListener bound to this
        // dialog.
        for (int i = 0; i < gameIcons.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.housing_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.housingImageView);
            TextView nameTextView = (TextView) view.findViewById(R.id.housingGameTitle);
            imageView.setOnClickListener(new ForwardClickListener(this));
            imageView.setBackgroundResource(gameIcons.get(i));
            nameTextView.setText(gameTitles.get(i));
            styleItem(nameTextView, imageView);
            pageViews.add(view);
        }

        RadioGroup radioGroup =(RadioGroup) dialog.findViewById(R.id.radioGroup);
        // Generated IDs let the RadioGroup track which indicator is checked, so checking one
        // unchecks the rest. Each indicator's TabSelectListener carries its own index.
        for(int i = 0; i< gameIcons.size(); i++) {
            RadioButton indicator = new RadioButton(getActivity().getApplicationContext());
            indicator.setId(View.generateViewId());
            radioGroup.addView(indicator);
            this.indicators[i]=indicator;
            this.indicators[i].setOnClickListener(new TabSelectListener(this, i));
        }

        PackagesPagerAdapter packagesAdapter = new PackagesPagerAdapter(pageViews);
        pager = (ViewPager)dialog.findViewById(R.id.tutorialViewPager);
        pager.setPageTransformer(true, new PackagesPageTransformer());
        // HousingPageListener, given here, checks the indicator whose index it receives, which
        // keeps the dots in step with the pages.
        pager.a(new HousingPageListener(this));
        pager.setAdapter(packagesAdapter);

        // selectedIndex is either 0 or an index below the list size set by loadHousingAds, so both
        // calls stay in bounds.
        indicators[selectedIndex].setChecked(true);
        pager.setCurrentItem(selectedIndex);

        nextButton.setOnClickListener(new HousingNextListener(this));
        installButton.setOnClickListener(new HousingInstallListener(this));
        // Must run last, because it reads the layout params of the pager, the indicators and both
        // buttons assigned above.
        layoutViews();
        return this.dialog;
    }
    /**
     * Re-records the screen size, for example after rotation; layout params already computed are
     * not redone here.
     */
    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        ScreenUtil.setScreenSize(dm.widthPixels, dm.heightPixels);
    }
    private void layoutViews() {
        View mainLayout = dialog.findViewById(R.id.mainLayout);
        RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
        RelativeLayout.LayoutParams buttonsLayoutParams = (RelativeLayout.LayoutParams) dialog.findViewById(R.id.buttonsLayout).getLayoutParams();
        LinearLayout.LayoutParams nextButtonParams = (LinearLayout.LayoutParams) nextButton.getLayoutParams();
        LinearLayout.LayoutParams installButtonParams = (LinearLayout.LayoutParams) installButton.getLayoutParams();

        // Everything scales from 85% of the screen width. With a 1080 px width: main 918x1101,
        // pager 734x605 with a 22 margin, radio row 73, each indicator 55.
        mainParams.width = (int) (ScreenUtil.getScreenWidth() * 0.85f);
        mainParams.height = (int) (mainParams.width *1.2f);
        
        pager.getLayoutParams().height = (int)(mainParams.height*0.55f);
        pager.getLayoutParams().width = (int)(mainParams.width * 0.8f);
        ((RelativeLayout.LayoutParams)pager.getLayoutParams()).bottomMargin = (int)(mainParams.height*0.02f);

        dialog.findViewById(R.id.radioGroup).getLayoutParams().height =(int)(mainParams.height/15f);

        for(RadioButton radioButton: indicators) {
           radioButton.getLayoutParams().height = (int)(mainParams.height/20f);
        }

        // For 918: row 596 wide, 149 high, 61 from the bottom.
        buttonsLayoutParams.width = (int) (mainParams.width /1.54f);
        buttonsLayoutParams.height = buttonsLayoutParams.width/4;
        buttonsLayoutParams.bottomMargin = (int) (mainParams.width / 15f);

        // 596/2 is integer division (298), and times 0.9 gives 268, so buttons are 268x134. The
        // margin is (298-268)/2=15 on each side, which centers each button in its half of the row.
        int buttonWidth = (int) (buttonsLayoutParams.width/2*0.9f);
        nextButtonParams.height = installButtonParams.height = (int) (buttonWidth*0.5f);
        installButtonParams.width = nextButtonParams.width = buttonWidth;

        int margin = (buttonsLayoutParams.width/2 - buttonWidth)/2;
        installButtonParams.rightMargin = nextButtonParams.leftMargin = nextButtonParams.rightMargin = installButtonParams.leftMargin = margin;

        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DimboRegular.ttf");
        Locale currentLocale = currentLocale();
        // Country "RU", not language, selects the smaller 20 title size; a null locale keeps 28.
        int titleFontSize = 28;
        if (currentLocale != null && currentLocale.getCountry().equals("RU")) {
            titleFontSize = 20;
        }

        titleView.setTypeface(typeface);
        titleView.setText(getActivity().getString(R.string.housing_text));
        titleView.setTextSize(ScreenUtil.diagonalScale(getActivity().getWindowManager(), titleFontSize));
        titleView.setPadding(0, ScreenUtil.diagonalPercent(3.0f), 0, 0);

        RelativeLayout.LayoutParams closeButtonParams = (RelativeLayout.LayoutParams) dialog.findViewById(R.id.closeButton).getLayoutParams();
        // Square close button, 15% of the main width (137 for 918).
        closeButtonParams.width = closeButtonParams.height = (int) (mainParams.width * 0.15f);
    }
    /**
     * Same API-level split as in onCreateDialog, read from the application context.
     */
    private Locale currentLocale() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getActivity().getApplicationContext().getResources().getConfiguration().getLocales().get(0) : getActivity().getApplicationContext().getResources().getConfiguration().locale;
    }
    /**
     * Start page chosen by loadHousingAds and reset to 0 on every load.
     */
    private static int selectedIndex = 0;
    private void styleItem(TextView gameNameTextView, ImageView imageView) {
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        RelativeLayout.LayoutParams gameNameParams = (RelativeLayout.LayoutParams) gameNameTextView.getLayoutParams();
        int itemWidth =(int)(ScreenUtil.getScreenWidth() / 1.13f);
        // Repeats layoutViews' main-height arithmetic with the same truncations, then takes 65%.
        // For width 1080 this is 918, then 1101, then 715, giving an image of 500x585, a title of
        // 849x107 and an item width of 955.
        int itemHeight =(int)((int)((int)(ScreenUtil.getScreenWidth() * 0.85f)*1.2f)*0.65f);
        imageParams.height =(int)( 0.7f* itemHeight);
        imageParams.width =(int)(imageParams.height * 1.17f);
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DimboRegular.ttf");
        gameNameTextView.setTypeface(typeface);
        // Russian-country locales get 18 instead of 24 for the game name.
        if(currentLocale().getCountry().equals("RU")){
            gameNameTextView.setTextSize(ScreenUtil.diagonalScale(getActivity().getWindowManager(), 18));
        }
        else {
            gameNameTextView.setTextSize(ScreenUtil.diagonalScale(getActivity().getWindowManager(), 24));
        }
        // Lets a title longer than its fixed height scroll inside the view.
        gameNameTextView.setMovementMethod(new ScrollingMovementMethod());
        gameNameParams.width =(int)( itemWidth * 0.89f);
        gameNameParams.height = (int)(itemHeight * 0.15f);

    }
    /**
     * Must be called before the dialog is created. It rebuilds every static list and returns false
     * when the candidates' total probability is 0, which includes having no candidates at all.
     */
    public static boolean loadHousingAds(Activity activity){
        ArrayList<GameInfo> tempItems = new ArrayList<>();
        gameIcons = new ArrayList<>();
        gameTitles = new ArrayList<>();
        selectedIndex = 0;
        housingItems = null;
        int totalWeight=0;
        for (GameInfo gameInfo : GameConfig.cachedGames) {
            // the package name follows the '=' of the market URL
            String packageName = gameInfo.webUrl.substring(gameInfo.webUrl.indexOf('=')+1).trim();

            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // only games missing from the device reach the catch and become candidates.
            PackageManager pm = activity.getPackageManager();
            try {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                System.out.println("HOUSING____ webUrl = " + gameInfo.webUrl);
                if(iconsByUrl.containsKey(gameInfo.webUrl)) {
                    totalWeight+=gameInfo.probability;
                    tempItems.add(gameInfo);
                }

            }
        }
        // On this return gameIcons and gameTitles stay empty and housingItems null, which
        // onCreateDialog's guard turns into a dismissal.
        if(totalWeight ==0){
            return false;
        }
        // pick the first page at random, weighted by probability
        int currentSum=0;
        double random = Math.random();
        // r lies in 0..totalWeight-1; e.g. weights 1,3 with total 4 give r of 0 to the first item
        // and 1-3 to the second.
        random*=totalWeight;
        int r = (int)random;
        // Sorting ascending before the running-sum walk makes the chosen index a position in the
        // sorted list, which is also the page order built below. Collections.sort is stable, so
        // equal weights keep their cachedGames order.
        Collections.sort(tempItems, new WeightComparator());
        for(int i=0; i<tempItems.size(); i++){
            currentSum+=tempItems.get(i).probability;
            // With non-negative weights the last running sum equals totalWeight, which is greater
            // than r, so the loop always picks an index.
            if(currentSum>r){
                selectedIndex=i;
                break;
            }
        }
        // Icons and titles are appended in this sorted order so they match housingItems index for
        // index.
        housingItems = tempItems;
        for(GameInfo housingItem: housingItems){
            gameIcons.add(iconsByUrl.get(housingItem.webUrl));
            gameTitles.add(housingItem.gameName);
        }
        return true;
    }

}
