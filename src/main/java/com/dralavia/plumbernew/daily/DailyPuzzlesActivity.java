/*
 * Shows the eight daily puzzle tiles, paints each as solved or unsolved from the stored daily
 * states, and starts DailyPuzzlesGamePlay for a tapped tile. onCreate fills the levelViews array
 * through refreshLevels before it attaches a LevelClickListener to each tile and before
 * sizeLevelViews reads the same array, so that order must hold. onResume repaints the tiles when a
 * puzzle returns and clears the launching flag that startLevel sets, so only one tap can start a
 * game until the screen comes back. A banner goes into the footer only when GameConfig.adsEnabled
 * is true at creation, and the tutorial may open on top.
 */
package com.dralavia.plumbernew.daily;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.i.a.k;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dralavia.plumbernew.AdConsentManager;
import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.LevelProgress;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.TrainingScreenGamePlay;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

public class DailyPuzzlesActivity extends k {

    /**
     * Layout ids of the eight tiles; index i here matches index i in levelImages,
     * emptyLevelImages, levelViews and the daily state array.
     */
    private static final int[] levelIds = new int[]{R.id.level1, R.id.level2, R.id.level3, R.id.level4, R.id.level5,
            R.id.level6, R.id.level7, R.id.level8};
    private AdView adView;
    private int[] levelImages = {R.drawable.level1, R.drawable.level2, R.drawable.level3, R.drawable.level4,
            R.drawable.level5, R.drawable.level6, R.drawable.level7, R.drawable.level8};
    private int[] emptyLevelImages = {R.drawable.level1_empty, R.drawable.level2_empty, R.drawable.level3_empty,
            R.drawable.level4_empty, R.drawable.level5_empty, R.drawable.level6_empty, R.drawable.level7_empty,
            R.drawable.level8_empty};
    /**
     * Nine backgrounds indexed by the number of solved tiles, 0 through 8; with 3 solved,
     * refreshLevels picks state3.
     */
    private int[] stateBackgrounds = {R.drawable.state0, R.drawable.state1, R.drawable.state2, R.drawable.state3,
            R.drawable.state4, R.drawable.state5, R.drawable.state6, R.drawable.state7, R.drawable.state8};
    private ImageView rootView;
    private ImageView[] levelViews;
    /**
     * Set by startLevel and cleared in onResume, so taps made while the game activity is starting
     * are dropped.
     */
    private boolean launching = false;
    private TextView puzzlesText;

    /**
     * levelIndex is zero-based; the game activity takes levelnum from 1 to 8.
     */
    final void startLevel(int levelIndex) {
        if (launching)
            return;

        launching = true;

        Intent startNextIntent = new Intent(this, DailyPuzzlesGamePlay.class);
        startNextIntent.putExtra("com.dralavia.plumbernew.levelnum", levelIndex + 1);
        startNextIntent.putExtra("com.dralavia.plumbernew.levelgroup", "daily");
        startActivity(startNextIntent);

    }

    private void hideFooterAd() {
        // Only called from onResume when GameConfig.adsEnabled is already false, so the flag stays
        // false and the visible effect is removing the footer from the layout.
        GameConfig.adsEnabled = false;
        findViewById(R.id.footerLayout2).setVisibility(View.GONE);
    }

    @SuppressLint("WrongViewCast")
    private void sizeLevelViews() {
        // Stores the current display size in ScreenUtil before the percent and scale helpers below
        // are used.
        measureScreen();
        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/DimboRegular.ttf");
        puzzlesText.setTextSize(ScreenUtil.diagonalScale(getWindowManager(), 22));
        puzzlesText.setTypeface(font);

        // The cast needs the text's parent to be a RelativeLayout; any other parent type throws
        // ClassCastException.
        RelativeLayout.LayoutParams puzzleParams = (RelativeLayout.LayoutParams) puzzlesText.getLayoutParams();
        puzzleParams.topMargin = ScreenUtil.diagonalPercent(2.0f);

        // Example: a 1080 px wide screen gives rootWidth 356, shortSide 142, longSide 270 and tallSide
        // 405.
        int rootWidth = ScreenUtil.widthPercent(33.0f);
        ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
        // Width and height get the same value, so the centre image is square.
        rootView.getLayoutParams().width = rootWidth;
        rootParams.height = rootWidth;

        // size stays a float so longSide is taken from the unrounded value: with size 142.4,
        // longSide is 270, while 1.9 times the truncated 142 would give 269.
        float size = rootWidth * 0.4f;
        int shortSide = (int) size;
        int longSide = (int) (1.9f * size);

        // Tiles 0, 1, 4 and 5 lie flat, longSide wide and shortSide high.
        levelViews[5].getLayoutParams().height = shortSide;
        levelViews[4].getLayoutParams().height = shortSide;
        levelViews[1].getLayoutParams().height = shortSide;
        levelViews[0].getLayoutParams().height = shortSide;

        levelViews[5].getLayoutParams().width = longSide;
        levelViews[4].getLayoutParams().width = longSide;
        levelViews[1].getLayoutParams().width = longSide;
        levelViews[0].getLayoutParams().width = longSide;

        // Derived from the already truncated longSide, so 270 gives 405.
        int tallSide = (int) (longSide * 1.5f);

        // Views 2 and 6 stand upright and taller, 1.5 times longSide.
        levelViews[6].getLayoutParams().height = tallSide;
        levelViews[2].getLayoutParams().height = tallSide;

        levelViews[6].getLayoutParams().width = shortSide;
        levelViews[2].getLayoutParams().width = shortSide;

        // Views 3 and 7 stand upright at longSide high.
        levelViews[7].getLayoutParams().height = longSide;
        levelViews[3].getLayoutParams().height = longSide;

        levelViews[7].getLayoutParams().width = shortSide;
        levelViews[3].getLayoutParams().width = shortSide;

        View leftView = findViewById(R.id.leftLayout);
        View rightView = findViewById(R.id.rightLayout);
        View bottomView = findViewById(R.id.bottomLayout);
        View topView = findViewById(R.id.topLayout);

        // Each side container is cast to RelativeLayout.LayoutParams, so these four views must sit
        // directly in a RelativeLayout.
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftView.getLayoutParams();
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightView.getLayoutParams();
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomView.getLayoutParams();
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topView.getLayoutParams();

        // Left and right boxes are sized as two flat tiles stacked: longSide wide and two
        // shortSides high, 270 by 284 with the sample width.
        leftParams.height = shortSide * 2;
        rightParams.height = shortSide * 2;
        leftParams.width = longSide;
        rightParams.width = longSide;
        // Top and bottom boxes match two upright tall tiles side by side: two shortSides wide and
        // tallSide high, 284 by 405 with the sample width.
        topParams.height = tallSide;
        bottomParams.height = tallSide;
        topParams.width = shortSide * 2;
        bottomParams.width = shortSide * 2;
    }

    private void measureScreen() {
        // Reads the display metrics in pixels and passes width and height to ScreenUtil; onResume
        // calls it again so the stored size is re-read each time the screen returns.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        ScreenUtil.setScreenSize(width, height);
    }

    private void refreshLevels() {
        // Assumes the daily state array has at least as many entries as levelIds; a shorter array
        // throws ArrayIndexOutOfBoundsException in the loop.
        LevelProgress.LevelState[] levelStates = LevelProgress.getInstance(getApplicationContext()).getDailyStates();
        boolean userFinished = true;
        int completedLevelCount = 0;
        for (int i = 0; i < levelIds.length; i++) {
            // Looks each tile up on every call; onCreate relies on this to fill levelViews before
            // the listeners and sizing use it.
            levelViews[i] = (ImageView) findViewById(levelIds[i]);
            // Only UNLOCKED counts as unsolved; every other state shows the full tile image and
            // raises the solved count.
            if (levelStates[i] == LevelProgress.LevelState.UNLOCKED) {
                levelViews[i].setImageResource(emptyLevelImages[i]);
                userFinished = false;
            } else {
                completedLevelCount++;
                levelViews[i].setImageResource(levelImages[i]);
            }
        }
        // The congratulation text replaces the title only when no tile is UNLOCKED; otherwise the
        // text is left as it is.
        if (userFinished)
            puzzlesText.setText(getString(R.string.daily_congrats_text));
        // All eight solved selects state8, the last entry.
        rootView.setBackgroundResource(stateBackgrounds[completedLevelCount]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_puzzles_layout);
        puzzlesText = findViewById(R.id.dailyPuzzlesText);

        rootView = findViewById(R.id.rootItem);

        levelViews = new ImageView[levelIds.length];

        refreshLevels();

        for (int i = 0; i < levelIds.length; i++) {
            levelViews[i].setOnClickListener(new LevelClickListener(this, i));
        }

        LinearLayout footer = findViewById(R.id.footerLayout2);
        // adView stays null when ads are off at creation; the lifecycle methods below check for
        // null before using it.
        if (GameConfig.adsEnabled) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.g);
            adView.setAdUnitId(getString(R.string.banner_id));
            adView.loadAd(AdConsentManager.buildAdRequest(this));
            footer.addView(adView);
        }
        sizeLevelViews();
        boolean tutorialAlreadyPassed = getSharedPreferences("com.dralavia.plumbernew.preferences", MODE_PRIVATE)
                .getBoolean("com.dralavia.plumbernew.TUTORIAL_ALREADY_PASSED", false);
        // The tutorial opens only when the passed flag is unset and the first level of the main
        // progress is not at POINTS3; it starts on top of this screen, which stays in the back
        // stack.
        if (!tutorialAlreadyPassed && LevelProgress.getInstance(getApplicationContext())
                .getLevelState(0) != LevelProgress.LevelState.POINTS3) {
            Intent tutorialLevelIntent = new Intent(this, TrainingScreenGamePlay.class);
            tutorialLevelIntent.putExtra("com.dralavia.plumbernew.levelgroup", "simple");
            tutorialLevelIntent.putExtra("com.dralavia.plumbernew.levelnum", 1);
            tutorialLevelIntent.putExtra("is_from_main_menu", true);
            startActivity(tutorialLevelIntent);
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.b();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repaints tiles so a puzzle solved in the game activity shows as done on return.
        refreshLevels();
        if (adView != null) {
            adView.c();
        }
        // If ads were turned off while this screen was in the background, the footer is hidden
        // now.
        if (!GameConfig.adsEnabled) {
            hideFooterAd();
        }
        // Re-enables tile taps now that this screen is visible again.
        launching = false;
        measureScreen();

    }

}
