/*
 * Builds a paged level menu: onCreate inflates 63 pages of 16 numbered tiles, styles each tile
 * from the saved LevelProgress states, opens the pager on the last page holding an unlocked level
 * and wires the arrow, back and coin buttons. currentPage is shared state that the arrow
 * listeners, PageChangeListener and updatePageInfo read or write, so the pager and the page label
 * stay in step. Tapping a tile that is not locked calls startLevel, which launches the training or
 * game activity once until the next onResume, where tile states and the coin count are refreshed.
 * Ad loading and Google sign-in connection callbacks are handled alongside.
 */
package com.dralavia.plumbernew.packages_menu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.i.a.k;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.AdConsentManager;
import com.dralavia.plumbernew.LevelListener;
import com.dralavia.plumbernew.LevelProgress;
import com.dralavia.plumbernew.MyApplication;
import com.dralavia.plumbernew.PlumberGamePlay;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.TrainingScreenGamePlay;
import com.dralavia.plumbernew.Wallet;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PackagesMenuActivity extends k implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LevelListener {

    /**
     * Tile view ids of one page, indexed by tile position i from 0 to 15; on page j, tile i shows
     * level j * 16 + i + 1.
     */
    private static final int[] tileIds = {
            R.id.imageView00, R.id.imageView01, R.id.imageView02, R.id.imageView03,
            R.id.imageView10, R.id.imageView11, R.id.imageView12, R.id.imageView13,
            R.id.imageView20, R.id.imageView21, R.id.imageView22, R.id.imageView23,
            R.id.imageView30, R.id.imageView31, R.id.imageView32, R.id.imageView33};

    /**
     * One inflated page per package, in page order; the same list is handed to
     * PackagesPagerAdapter, so list index equals pager position.
     */
    private List<View> packageViews;
    /**
     * currentPage is the shown page index, kept in 0..packageCount - 1 by the arrow listeners;
     * levelNumber is rewritten for every tile while states are applied.
     */
    int packageCount, currentPage, levelNumber;
    private Wallet coinWallet;
    private AdView adView;
    private GoogleApiClient apiClient;
    /**
     * Index 0 is drawn for LOCKED, 1 to 3 for POINTS1 to POINTS3, and 4 for UNLOCKED, matching
     * both state switches below.
     */
    private int[] levelDrawables = {
            R.drawable.closed_level,
            R.drawable.finish_7_down, R.drawable.finish_16_down, R.drawable.finish_23_down, R.drawable.finish_1_up};

    ViewPager viewPager;
    /**
     * Set by the first startLevel call so that further taps are ignored; cleared again in
     * onResume.
     */
    private boolean startingLevel = false;



    @SuppressLint("WrongViewCast")
    private void setupLayout() {

        // The top panel and the package info bar share this height; resizeTable computes the same
        // value and subtracts it twice.
        int topPanelheight = ScreenUtil.widthPercent(15);
        findViewById(R.id.topPanel).getLayoutParams().height = topPanelheight;

        findViewById(R.id.packagesInfo).getLayoutParams().height = topPanelheight;
        Button coinsButton = findViewById(R.id.coinsButton);

        RelativeLayout.LayoutParams backbuttonlp = (RelativeLayout.LayoutParams) findViewById(R.id.back_btn).getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coinsButton.getLayoutParams();

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/DimboRegular.ttf");
        coinsButton.setText(String.valueOf(coinWallet.getCoins()));
        coinsButton.setTextSize(ScreenUtil.diagonalScale(getWindowManager(), 18));
        coinsButton.setTypeface(font);
        coinsButton.setPadding(0, ScreenUtil.widthPercent(2), 0, 0);
        coinsButton.setOnClickListener(new BuyCoinsListener(this));

        //setup back button
        backbuttonlp.height = ScreenUtil.widthPercent(12);
        // Width copies the height, so the back button is square.
        backbuttonlp.width = backbuttonlp.height;

        //setup coins button
        layoutParams.height = ScreenUtil.widthPercent(9);
        layoutParams.width = ScreenUtil.widthPercentStrict(25);

        backbuttonlp.leftMargin = ScreenUtil.widthPercentStrict(5);
        layoutParams.rightMargin = ScreenUtil.widthPercentStrict(8);
        layoutParams.bottomMargin = ScreenUtil.widthPercent(4);

        //setup arrows
        RelativeLayout.LayoutParams leftLayoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.leftArrow).getLayoutParams();
        RelativeLayout.LayoutParams rightLayoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.rightArrow).getLayoutParams();

        leftLayoutParams.height = ScreenUtil.widthPercent(10);
        leftLayoutParams.width = ScreenUtil.widthPercentStrict(5);

        rightLayoutParams.height = ScreenUtil.widthPercent(10);
        rightLayoutParams.width = ScreenUtil.widthPercentStrict(5);

        //setup package count info
        TextView packageCountText = findViewById(R.id.packagesCountInfoText);
        packageCountText.setTextSize(ScreenUtil.diagonalScale(getWindowManager(), 28));
        ((TextView) findViewById(R.id.packagesCountInfoText)).setTypeface(font);

    }

    private void updateScreenMetrics() {

        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Stores the current display size in ScreenUtil before any sizing code runs; resizeTable
        // reads it back through getScreenWidth and getScreenHeight.
        ScreenUtil.setScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    private void startSignIn() {
        // Request code 9001 is the one onActivityResult checks before handling the sign-in result.
        startActivityForResult(c.b.b.b.a.a.a_2.j.a(apiClient), 9001);
    }

    private void updateCoinsText() {
        coinWallet.loadCoins();
        ((Button) findViewById(R.id.coinsButton)).setText(String.valueOf(coinWallet.getCoins()));
    }

    private void updateLevelStates() {
        // The array is indexed by j * 16 + i, so it must hold at least 63 × 16 = 1008 states.
        LevelProgress.LevelState[] levelStates = LevelProgress.getInstance(getApplicationContext()).getLevelStates();
        LevelProgress.LevelState currentState;
        for (int j = 0; j < packageCount; j++) {
            for (int i = 0; i < 16; i++) {
                // For example, page 2, tile 5 gives 2 * 16 + 5 + 1 = 38.
                levelNumber = j * 16 + i + 1;
                TextView textView = packageViews.get(j).findViewById(tileIds[i]);
                textView.setTextSize(ScreenUtil.diagonalScale(getWindowManager(), 24));
                // A listener is set on every tile first, so a tile unlocked since onCreate becomes
                // tappable; the LOCKED case then removes it again.
                textView.setOnClickListener(new PackageTileTextListener(this));
                currentState = levelStates[j * 16 + i];
                switch (currentState) {
                    case LOCKED:
                        // Text size 0 hides the level number on locked tiles, leaving only the
                        // closed drawable.
                        textView.setTextSize(0);
                        textView.setBackgroundResource(levelDrawables[0]);
                        textView.setOnClickListener(null);
                        break;
                    case UNLOCKED:
                        textView.setBackgroundResource(levelDrawables[4]);
                        break;
                    case POINTS1:
                        textView.setBackgroundResource(levelDrawables[1]);
                        break;
                    case POINTS2:
                        textView.setBackgroundResource(levelDrawables[2]);
                        break;
                    case POINTS3:
                        textView.setBackgroundResource(levelDrawables[3]);
                        break;
                }
            }
        }
    }

    final void updatePageInfo() {

        // With currentPage 0 and 63 packages this reads " <package_text>  1 / 63 ", the displayed
        // page being one-based.
        String info = " " + getString(R.string.package_text) + "  " + String.valueOf(currentPage + 1) + " / " + String.valueOf(packageCount) + " ";
        ((TextView) findViewById(R.id.packagesCountInfoText)).setText(info);
    }


    @Override
    protected void onActivityResult(int requestCode,
                                    int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        System.out.println("playservices mainmenu onactivityresult");
        if (requestCode == 9001) {
            // Only the request code sent by startSignIn is handled here.
            com.google.android.gms.auth.api.signin.GoogleSignInResult result = c.b.b.b.a.a.a_2.j.a(intent);
            handleSignInResult(result);
        }

    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.packages_layout);
        adView = findViewById(R.id.adView);
        // Ads are requested only while GameConfig.adsEnabled is set; otherwise the banner is
        // hidden entirely.
        if (GameConfig.adsEnabled) {
            com.google.android.gms.ads.AdRequest adRequest = AdConsentManager.buildAdRequest(this);
            if (adRequest != null)
                adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        // Runs before setupLayout and the tile loop so that ScreenUtil holds this display's size
        // before they size views.
        updateScreenMetrics();

        findViewById(R.id.back_btn).setOnClickListener(new BackButtonListener(this));

        packageViews = new ArrayList<>();
        // 63 pages of 16 tiles give 1008 levels.
        packageCount = 63;
        coinWallet = new Wallet("com.dralavia.plumbernew", getApplicationContext());

        setupLayout();

        LevelProgress.LevelState[] levelStates = LevelProgress.getInstance(getApplicationContext()).getLevelStates();
        View pageView;

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/DimboRegular.ttf");
        TableRow.LayoutParams layoutParams;
        TextView textView;
        LevelProgress.LevelState currentState;

        for (int j = 0; j < packageCount; j++) {

            pageView = LayoutInflater.from(this).inflate(R.layout.packages_layout_fragment, null);

            for (int i = 0; i < 16; i++) {
                levelNumber = j * 16 + i + 1;

                textView = pageView.findViewById(tileIds[i]);
                textView.setGravity(Gravity.CENTER);
                // This text is what PackageTileListener and PackageTileTextListener parse back
                // into a level index.
                textView.setText(String.valueOf(levelNumber));
                textView.setTextColor(Color.WHITE);
                textView.setTypeface(font);

                // The same margin is applied on all four sides of each tile, leaving a gap around
                // every tile in the grid.
                int gaps = ScreenUtil.diagonalPercent(1);

                layoutParams = (TableRow.LayoutParams) textView.getLayoutParams();
                layoutParams.setMargins(gaps, gaps, gaps, gaps);

                textView.setTextSize(ScreenUtil.diagonalScale(getWindowManager(), 24));

                // Replaced by null below if the level is locked, so taps on locked tiles start
                // nothing.
                textView.setOnClickListener(new PackageTileListener(this));

                currentState = levelStates[j * 16 + i];

                switch (currentState) {
                    case LOCKED:
                        textView.setTextSize(0);
                        textView.setBackgroundResource(levelDrawables[0]);
                        textView.setOnClickListener(null);
                        break;
                    case UNLOCKED:
                        textView.setBackgroundResource(levelDrawables[4]);
                        // Pages are visited in order, so the last page with an unlocked tile wins;
                        // if none is unlocked, currentPage keeps its default of 0.
                        currentPage = j;
                        break;
                    case POINTS1:
                        textView.setBackgroundResource(levelDrawables[1]);
                        break;
                    case POINTS2:
                        textView.setBackgroundResource(levelDrawables[2]);
                        break;
                    case POINTS3:
                        textView.setBackgroundResource(levelDrawables[3]);
                        break;
                }


            }

            // The grid is sized per page from screen metrics, after its tiles are filled.
            resizeTable(pageView);

            packageViews.add(pageView);
        }


        updatePageInfo();

        findViewById(R.id.leftArrow).setOnClickListener(new PreviousPageListener(this));
        findViewById(R.id.rightArrow).setOnClickListener(new NextPageListener(this));


        // The adapter shares packageViews, so pages are built once here and reused rather than
        // inflated by the pager.
        PackagesPagerAdapter pagerAdapter = new PackagesPagerAdapter(packageViews);

        viewPager = findViewById(R.id.viewPager);
        viewPager.setPageTransformer(true, new PackagesPageTransformer());
        viewPager.a(new PageChangeListener(this));
        viewPager.setAdapter(pagerAdapter);
        if (currentPage <= 63)
            viewPager.setCurrentItem(currentPage);
        // ViewPager raises values below 1 to its default of 1, so neighbouring pages are still
        // kept.
        viewPager.setOffscreenPageLimit(0);

    }

    @Override
    protected void onDestroy() {
        // apiClient is assigned in onStart, which runs before onDestroy in the activity lifecycle.
        apiClient.a(this);
        apiClient.d();
        if (adView != null)
            adView.a();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null)
            adView.b();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null)
            adView.c();
        updateScreenMetrics();
        // Tile states are reapplied on every resume, so progress made in a level shows when the
        // player returns.
        updateLevelStates();
        updateCoinsText();
        MyApplication.getGoogleApiClient(this).c();
        // Returning from a level clears the guard, allowing the next tile tap to start a level.
        startingLevel = false;
        // With adsEnabled off, the banner is hidden again on every resume.
        if (!GameConfig.adsEnabled)
            onAdsRemoved();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The client is fetched again on each start, and onDestroy uses this stored reference.
        apiClient = MyApplication.getGoogleApiClient(this);
        apiClient.c();
    }

    @Override
    public void onAdsRemoved() {
        if (adView != null)
            adView.setVisibility(View.GONE);
    }

    @Override
    public void onPurchaseHandled() {
        updateCoinsText();
    }

    // Fits the level grid into the space left below the top panels, keeping it square
    private void resizeTable(View pageView) {
        // Matches the height used by setupLayout; it is subtracted twice, once for the top panel
        // and once for the package info bar.
        int topPanelheight = ScreenUtil.widthPercent(15);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pageView.findViewById(R.id.tableLayout).getLayoutParams();
        int reserveDp = 90;

        // Shorter screens reserve less space below the grid; a height of 700 falls in the middle
        // band and reserves 50 dp.
        if (ScreenUtil.getScreenHeight() <= 400) {
            reserveDp = 32;
        } else if (400 < ScreenUtil.getScreenHeight() && ScreenUtil.getScreenHeight() <= 720) {
            reserveDp = 50;
        } else {
            reserveDp = 90;
        }

        float reservePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, reserveDp, getResources().getDisplayMetrics());
        // For example, width 480, height 800, a 72 px top panel and a reserve of 135 px give
        // min(480, 800 - 144 - 135 = 521) = 480, a 480 × 480 grid.
        int sidesize = (int) Math.min(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight() - topPanelheight * 2 - reservePx);
        lp.height = sidesize;
        lp.width = sidesize;

    }


    final void startLevel(int levelNum) {
        // The first call sets the flag and proceeds; later calls return early until onResume
        // clears it.
        if (startingLevel)
            return;
        else
            startingLevel = true;
        Intent mainAppIntent;
        // Index 0 is the first level, which opens the training screen with level number 1.
        if (levelNum == 0) {
            mainAppIntent = new Intent(this, TrainingScreenGamePlay.class);
            mainAppIntent.putExtra("com.dralavia.plumbernew.levelnum", 1);
        } else {
            mainAppIntent = new Intent(this, PlumberGamePlay.class);
            // Adding 1 restores the number shown on the tile, e.g. index 37 sends 38.
            mainAppIntent.putExtra("com.dralavia.plumbernew.levelnum", levelNum + 1);
        }
        // Both game activities receive the same group extra, "simple".
        mainAppIntent.putExtra("com.dralavia.plumbernew.levelgroup", "simple");
        startActivity(mainAppIntent);
    }

    private void handleSignInResult(com.google.android.gms.auth.api.signin.GoogleSignInResult result) {

        // A successful sign-in sets GameConfig.signedIn; a failed one only logs.
        if (result.b()) {
            GameConfig.signedIn = true;
            Log.i("APIS", "Successed sign in");
        } else {
            Log.i("APIS", "Failed sign in");
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        System.out.println("LEADER BOARD connection failed");

        // Result code 17 starts the sign-in flow; any other failure clears GameConfig.signedIn.
        if (connectionResult.H() == 17) {
            startSignIn();
        } else
            GameConfig.signedIn = false;

    }

    @Override
    public void onConnectionSuspended(int arg0) {

        System.out.println("LEADER BOARD suspended");
    }

    @Override
    public void onConnected(Bundle bundle) {

        System.out.println("LEADER BOARD connected");

    }


}
