package com.dralavia.plumbernew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralavia.plumbernew.billing.BuyCoinsDialog;
import com.dralavia.plumbernew.model.PipeCell;
import com.dralavia.plumbernew.model.PipeShape;
import com.dralavia.plumbernew.model.RotateResult;
import com.dralavia.plumbernew.dialogs.HousingDialog;
import com.dralavia.plumbernew.dialogs.LevelPassedDialog;
import com.dralavia.plumbernew.dialogs.RateDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Game screen for one level of a group: taps turn pipes a quarter, a found path lets the water
 * flow, and the stars follow the time taken.
 */
public class PlumberGamePlay extends Activity implements RewardedVideoAdListener {
    private static final String PREFERENCES = "com.dralavia.plumbernew.preferences";
    private static final String REWARDED_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Idle picture of each PipeShape, by ordinal; each is the first frame of that shape's flow
     * animation in PipeAnimations, turned by the view as state 0 of the pipe.
     */
    private static final int[] pipeDrawables = {R.drawable.pipe1, R.drawable.pipe90_2, R.drawable.cross1_front,
            R.drawable.pipe290_1, R.drawable.valve2, R.drawable.finish_1_up, 0};
    /**
     * Idle picture of the end by its state, the open side as PipeBoard reads it: up, right, down,
     * left.
     */
    private static final int[] endDrawables = {R.drawable.finish_1_up, R.drawable.finish_2_right,
            R.drawable.finish_2_down, R.drawable.finish_2_left};

    /**
     * Static, so it holds across game screens while the process lives; hideSaleImage clears it.
     */
    public static boolean saleShown = false;

    protected String levelGroup;
    protected int levelNumber;
    protected LevelData levelData;
    protected PipeBoard board;
    protected int rowCount, columnCount;
    protected Integer[][] rotations;
    ImageView[][] tileViews;
    boolean[][] lockedTiles;
    RelativeLayout boardLayout;
    ImageView valveBackground;
    protected LevelProgress levelProgress;
    protected LevelProgress.LevelState levelState;
    protected Wallet wallet;
    protected FirebaseAnalytics analytics;
    protected MediaPlayer waterSound;
    boolean soundOn;
    Button soundButton;
    SoundPlayer soundEffects;
    AchievementsManager achievements;
    /**
     * tickClock lowers this, and layoutBoard sets it back to 3 for each new level.
     */
    protected int starsEarned = 3;
    protected int elapsedSeconds;
    protected boolean levelSolved, levelCompleted, resultShown;
    boolean inputLocked, adPending, watchVideoDialogShown;
    /**
     * Index of the next flowStates entry; each startFlow sets it back to 0.
     */
    int flowIndex;
    PipeCell[] flowStates;
    Timer flowTimer;
    protected Timer clockTimer;
    protected PipeAnimations flowAnimator;
    Button removeHintButton, constructHintButton, coinsButton, watchVideoButton;
    Drawable removeHintBackground, constructHintBackground;
    BuyCoinsDialog watchVideoDialog;
    CallbackManager callbackManager;
    TextView clockText;
    ImageView saleImage;
    AdView adView;
    RewardedVideoAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Level numbers start at 1, and progress entries are indexed by levelNumber - 1.
        levelNumber = getIntent().getIntExtra("com.dralavia.plumbernew.levelnum", 1);
        levelGroup = getIntent().getStringExtra("com.dralavia.plumbernew.levelgroup");
        boardLayout = findViewById(R.id.boardLayout);
        valveBackground = findViewById(R.id.valveBackground);
        clockText = findViewById(R.id.clockText);
        loadLevel();
        // Null when loadLevel failed and already called finish.
        if (board == null) {
            return;
        }
        levelProgress = LevelProgress.getInstance(getApplicationContext());
        // Taken before play, so isLevelPassed can tell a first solve from a repeat.
        levelState = levelProgress.getLevelState(levelNumber - 1);
        wallet = new Wallet("com.dralavia.plumbernew", getApplicationContext());
        analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        soundOn = PreferenceStore.isSoundOn(this);
        soundEffects = SoundPlayer.getInstance(this);
        achievements = new AchievementsManager(this, GameConfig.signedIn);
        waterSound = MediaPlayer.create(this, R.raw.water);
        callbackManager = CallbackManager.Factory.create();
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        // Loading starts now, so the coins dialog can offer the video once it is ready.
        loadRewardedAd();

        soundButton = findViewById(R.id.soundButton);
        soundButton.setBackgroundResource(soundOn ? R.drawable.sound_on : R.drawable.sound_off);
        soundButton.setOnClickListener(new SoundToggleClickListener(this));
        coinsButton = findViewById(R.id.coinsButton);
        coinsButton.setOnClickListener(view -> showWatchVideoDialog());
        removeHintButton = findViewById(R.id.removeHintButton);
        removeHintBackground = removeHintButton.getBackground();
        removeHintButton.setOnClickListener(new RemoveHintClickListener(this));
        constructHintButton = findViewById(R.id.constructHintButton);
        constructHintBackground = constructHintButton.getBackground();
        constructHintButton.setOnClickListener(new ConstructHintClickListener(this));
        watchVideoButton = findViewById(R.id.watchVideoButton);
        watchVideoButton.setOnClickListener(new AdButtonClickListener(this));
        findViewById(R.id.menuButton).setOnClickListener(new MenuClickListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new ShareClickListener(this));
        saleImage = findViewById(R.id.saleImage);
        // saleShown is static, so a sale hidden on one screen stays hidden on the next.
        saleImage.setVisibility(saleShown ? View.VISIBLE : View.GONE);
        saleImage.setOnClickListener(new SaleItemClickListener(this));
        updateCoinsText();

        adView = findViewById(R.id.adView);
        // The banner loads only while ads are not removed (GameConfig.adsEnabled).
        if (GameConfig.adsEnabled) {
            adView.loadAd(AdConsentManager.buildAdRequest(this));
        } else {
            adView.setVisibility(View.GONE);
        }
        // The board needs measured sizes, so it is built after the first layout.
        boardLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when onCreate stopped early on a level that could not be read.
        if (adView != null) adView.c();
        // Once the level is solved, the clock does not start again after a pause.
        if (board != null && !levelSolved) {
            startClock();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) adView.b();
        // A cancelled Timer cannot be reused, so startClock always makes a new one.
        if (clockTimer != null) clockTimer.cancel();
        // A solved level is not saved, so the saved state that recordLevelSolved removed stays
        // gone.
        if (board != null && !levelSolved) {
            saveProgress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) adView.a();
        // Keeps water ticks from reaching a destroyed screen.
        if (flowTimer != null) flowTimer.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so a share's result reaches callbackManager.
        callbackManager.onActivityResult(requestCode, resultCode, data); //facebook
    }

    /**
     * Reads levels/&lt;group&gt;/&lt;number&gt;.txt into levelData and board; finishes the screen when
     * the level cannot be read.
     */
    protected void loadLevel() {
        // Level 7 of group g is read from levels/g/7.txt.
        LevelLoader loader = new LevelLoader(this, "levels/" + levelGroup + "/" + levelNumber + ".txt");
        ((TextView) findViewById(R.id.level_number)).setText(String.format(getString(R.string.level_word), levelNumber));
        if (loader.loadLevel()) {
            levelData = loader.createLevel();
            // PipeBoard takes rows first, so height goes before width.
            board = new PipeBoard(levelData.getGrid(), levelData.getStates(), levelData.getHeight(),
                    levelData.getWidth());
            rowCount = levelData.getHeight();
            columnCount = levelData.getWidth();
            rotations = new Integer[rowCount][columnCount];
        } else {
            // finish does not end onCreate; board stays null, and onCreate checks for that.
            finish();
        }
    }

    /**
     * Builds one tile view per cell in boardLayout and resets the play state of the new board.
     */
    protected void layoutBoard() {
        // The board keeps this list, so hints follow the step order of the file.
        board.setSolution(levelData.getPipes());
        boardLayout.removeAllViews();
        tileViews = new ImageView[rowCount][columnCount];
        lockedTiles = new boolean[rowCount][columnCount];
        // Tiles are square and take the smaller share: a 600x900 layout with 5 columns and 6 rows
        // gives min(120, 150) = 120.
        int size = Math.min(boardLayout.getWidth() / columnCount, boardLayout.getHeight() / rowCount);
        // The space left over is split evenly: (600 - 5*120)/2 = 0 on the left, (900 - 6*120)/2 =
        // 90 on top.
        int left = (boardLayout.getWidth() - size * columnCount) / 2;
        int top = (boardLayout.getHeight() - size * rowCount) / 2;
        for (int r = 0; r < rowCount; r++) {
            for (int c = 0; c < columnCount; c++) {
                // Copies for the lambda, which cannot capture the changing loop variables.
                final int row = r, column = c;
                ImageView tileView = new ImageView(this);
                // Pictures are picked by shape ordinal, so pipeDrawables must follow PipeShape's
                // order.
                tileView.setImageResource(pipeDrawables[board.getTile(r, c).getShape().ordinal()]);
                tileView.setOnClickListener(view -> onTileClick(row, column));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
                params.leftMargin = left + c * size;
                params.topMargin = top + r * size;
                boardLayout.addView(tileView, params);
                tileViews[r][c] = tileView;
                // showTile needs tileViews[r][c], set just above.
                showTile(r, c);
            }
        }
        // These resets also serve goToNextLevel, which calls this method for every new level.
        inputLocked = false;
        elapsedSeconds = 0;
        starsEarned = 3;
        valveBackground.setImageDrawable(null);
        valveBackground.setBackgroundResource(R.drawable.valvebg_1);
    }

    /**
     * Turns the tile's view to the tile's state; the end stays upright and shows the first picture
     * open to its side, as its flow frames are drawn for each side.
     */
    private void showTile(int row, int column) {
        int state = board.getTile(row, column).getState();
        // Keeps rotations in step with the tile after every change shown.
        rotations[row][column] = state;
        boolean end = board.getTile(row, column).getShape() == PipeShape.END_TUBE;
        // Other tiles turn 90 degrees per state: state 3 shows at 270.
        tileViews[row][column].setRotation(end ? 0 : 90 * state);
        if (end) {
            tileViews[row][column].setImageResource(endDrawables[state]);
        }
    }

    private void onTileClick(int row, int column) {
        // Taps are ignored while water flows, after a solve, and on tiles passed to lockTile.
        if (inputLocked || levelSolved || lockedTiles[row][column]) {
            return;
        }
        RotateResult result = board.rotate(row, column);
        if (result == RotateResult.CANNOT_ROTATE) {
            // A tile that cannot turn keeps its view as it is.
            return;
        }
        showTile(row, column);
        if (result == RotateResult.PATH_FOUND) {
            startFlow();
        }
    }

    /**
     * Plays the water along the board's path, one tile per tick; FlowFinishedRunner follows.
     */
    private void startFlow() {
        // All three flags are set before the first tick, so taps and tickClock do nothing during
        // the flow.
        levelSolved = true;
        levelCompleted = true;
        inputLocked = true;
        ArrayList<PipeCell> path = board.getPath();
        flowStates = path.toArray(new PipeCell[0]);
        flowIndex = 0;
        // The animator is built once per level for its first path's length; goToNextLevel clears
        // it.
        if (flowAnimator == null) {
            flowAnimator = new PipeAnimations(getApplicationContext(), path.size());
        }
        if (soundOn && waterSound != null) {
            waterSound.start();
        }
        flowTimer = new Timer();
        // Ticks start at once and repeat every frame duration off the UI thread; GameTickTask gets
        // the path and its length.
        flowTimer.schedule(new GameTickTask(this, path, path.size()), 0, flowAnimator.getFrameDuration());
    }

    /**
     * Sets a tile to the given state (a hint's step); completing the path starts the water as a
     * tap does.
     */
    void setTileState(int row, int column, int rotation) {
        // rotation becomes the tile's state directly; it is not added to the current state.
        board.getTile(row, column).setState(rotation);
        showTile(row, column);
        // The levelSolved check keeps a hint on a solved board from starting a second flow.
        if (!levelSolved && board.isSolved()) {
            startFlow();
        }
    }

    void lockTile(int row, int column) {
        lockedTiles[row][column] = true;
        // Dims the tile with black at alpha 80 of 255, about 31 percent.
        tileViews[row][column].setBackgroundColor(Color.argb(80, 0, 0, 0));
    }

    /**
     * Ticks once a second; at the time limit the level drops to two stars, at twice the limit to
     * one, as LayoutReadyListener shows for a restored time.
     */
    protected void startClock() {
        clockTimer = new Timer();
        // First tick after one second, then one every second; each tick is posted to the UI thread
        // because it changes views.
        clockTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(PlumberGamePlay.this::tickClock);
            }
        }, 1000, 1000);
    }

    private void tickClock() {
        // A tick already queued when the level is solved changes nothing.
        if (levelSolved) {
            return;
        }
        elapsedSeconds++;
        // 75 seconds shows as 1:15; Locale.US keeps the digits ASCII.
        clockText.setText(String.format(Locale.US, "%d:%02d", elapsedSeconds / 60, elapsedSeconds % 60));
        // Exact matches, so each drop happens once. With a 60 second limit, two stars at 60 and
        // one at 120. A limit of 0 never matches.
        if (elapsedSeconds == levelData.getTimeLimit()) {
            valveBackground.setBackgroundResource(R.drawable.valvebg_7);
            starsEarned = 2;
        } else if (elapsedSeconds == levelData.getTimeLimit() * 2) {
            valveBackground.setBackgroundResource(R.drawable.valvebg_12);
            starsEarned = 1;
        }
    }

    /**
     * True only when this play turned an unsolved level into a solved one.
     */
    protected boolean isLevelPassed() {
        // A replay starts from a state that is not UNLOCKED, so it returns false and pays nothing.
        return levelState == LevelProgress.LevelState.UNLOCKED
                && levelProgress.getLevelState(levelNumber - 1) != LevelProgress.LevelState.UNLOCKED;
    }

    /**
     * Keeps the better score; only the first solve pays its stars as coins and opens the next
     * level.
     */
    protected void recordLevelSolved() {
        // Runs before isLevelPassed, which compares the stored state after this call with the one
        // taken before play.
        levelProgress.setLevelPoints(levelNumber - 1, starsEarned);
        if (isLevelPassed()) {
            wallet.addCoins(starsEarned);
            // Index levelNumber is the next level's entry; no level is unlocked past number 1008.
            if (levelNumber < 1008) {
                levelProgress.setLevelState(levelNumber, LevelProgress.LevelState.UNLOCKED);
            }
        }
        // A solved level drops its saved unfinished state, so it opens fresh next time.
        getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit().remove(savedLevelKey()).apply();
        updateCoinsText();
    }

    protected void showResultDialog() {
        if (waterSound != null && waterSound.isPlaying()) {
            waterSound.stop();
        }
        // Keeps the dialog from showing twice for the same solve.
        if (!resultShown) {
            resultShown = true;
            LevelPassedDialog.showLevelPassed(this, levelNumber, levelState, starsEarned);
        }
    }

    /**
     * Loads the following level in place; past the last level the game-over screen shows.
     */
    public void goToNextLevel() {
        // From here on, levelNumber - 1 is the new level's index.
        levelNumber++;
        if (levelProgress.getLevelState(levelNumber - 1) == LevelProgress.LevelState.ALL_LEVELS_COMPLETED) {
            startActivity(new Intent(this, GameOverActivity.class));
            finish();
            return;
        }
        levelState = levelProgress.getLevelState(levelNumber - 1);
        // A new player for each level, because showResultDialog stopped the last one and a stopped
        // MediaPlayer cannot start again without prepare.
        waterSound = MediaPlayer.create(this, R.raw.water);
        levelSolved = false;
        levelCompleted = false;
        resultShown = false;
        // Cleared so startFlow builds an animator for this level's path length.
        flowAnimator = null;
        loadLevel();
        layoutBoard();
        updateHintButtons();
        showHousingOrRateDialog();
        // The old timer is cancelled before the new one starts, or both would tick.
        if (clockTimer != null) {
            clockTimer.cancel();
        }
        startClock();
    }

    private String savedLevelKey() {
        // The key holds both group and number, so the same number in two groups saves separately.
        return "com.dralavia.plumbernew.SAVED_LEVEL_" + levelGroup + "_" + levelNumber;
    }

    /**
     * Saves the time and every tile's state of the unfinished level as "seconds:states".
     */
    protected void saveProgress() {
        StringBuilder states = new StringBuilder();
        for (int r = 0; r < rowCount; r++) {
            for (int c = 0; c < columnCount; c++) {
                // One character per state, row by row: a 2x2 board with states 0, 1, 2, 3 at 42
                // seconds saves "42:0123". restoreLevelState reads single digits.
                states.append(board.getTile(r, c).getState());
            }
        }
        getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit()
                .putString(savedLevelKey(), elapsedSeconds + ":" + states).apply();
    }

    protected void restoreLevelState() {
        String saved = getSharedPreferences(PREFERENCES, MODE_PRIVATE).getString(savedLevelKey(), null);
        if (saved == null) {
            return;
        }
        // The time comes before the colon and the states after it.
        String[] parts = saved.split(":");
        elapsedSeconds = Integer.parseInt(parts[0]);
        for (int i = 0; i < parts[1].length(); i++) {
            // Character i goes to row i / columnCount, column i % columnCount; with 5 columns, i =
            // 7 is row 1, column 2.
            board.getTile(i / columnCount, i % columnCount).setState(parts[1].charAt(i) - '0');
            showTile(i / columnCount, i % columnCount);
        }
    }

    protected void updateCoinsText() {
        // Reloads from storage first, so the button shows the stored coins.
        wallet.loadCoins();
        coinsButton.setText(String.valueOf(wallet.getCoins()));
    }

    /**
     * A used remove hint disables its button and makes the emptied tiles blink out; the construct
     * button is disabled once no step is left.
     */
    protected void updateHintButtons() {
        boolean removeUsed = board.isRemoveHintUsed();
        // A button still enabled means the hint was used since the last call, so the blink runs
        // once.
        if (removeUsed && removeHintButton.isEnabled()) {
            AlphaAnimation blink = new AlphaAnimation(1, 0);
            // A 250 ms fade with 3 repeats runs four times, 1 second in all.
            blink.setDuration(250);
            blink.setRepeatCount(3);
            // run is called directly on this thread, not scheduled.
            new HintBlinkTask(this, blink).run();
        }
        removeHintButton.setEnabled(!removeUsed);
        if (removeUsed) {
            removeHintButton.setBackgroundResource(R.drawable.hint_remove_disabled);
        } else {
            removeHintButton.setBackground(removeHintBackground);
        }
        boolean constructLeft = board.hasConstructHint();
        constructHintButton.setEnabled(constructLeft);
        if (constructLeft) {
            constructHintButton.setBackground(constructHintBackground);
        } else {
            constructHintButton.setBackgroundResource(R.drawable.hint_construct_disabled);
        }
    }

    /**
     * Every housing_ad.GameConfig.maxScale levels: the housing dialog once the games list has
     * loaded, else the rate dialog until the app is rated.
     */
    protected void showHousingOrRateDialog() {
        // The scale is cast to int; with 10, levels 10, 20 and 30 show a dialog.
        if (levelNumber % (int) com.dralavia.plumbernew.housing_ad.GameConfig.maxScale != 0) {
            return;
        }
        if (com.dralavia.plumbernew.housing_ad.GameConfig.cachedGames != null && HousingDialog.loadHousingAds(this)) {
            new HousingDialog().show(getFragmentManager(), "housing");
        } else if (!getSharedPreferences("com.dralavia.plumbernew.RATE_NAME", MODE_PRIVATE)
                .getBoolean("com.dralavia.plumbernew.APP_RATED", false)) {
            RateDialog.showRateDialog(this);
        }
    }

    /**
     * The coins dialog, whose free item plays a rewarded video.
     */
    void showWatchVideoDialog() {
        // The flag keeps double taps from opening a second dialog; setWatchVideoDialogShown(false)
        // or the ad closing clears it.
        if (watchVideoDialogShown) {
            return;
        }
        watchVideoDialogShown = true;
        watchVideoDialog = new BuyCoinsDialog();
        watchVideoDialog.setWatchVideoListener(new AdDialogClickListener(this));
        // Readiness is passed here only when the dialog opens.
        watchVideoDialog.setVideoAdLoaded(isRewardedAdReady());
        watchVideoDialog.show(getFragmentManager(), "watch_video");
    }

    public void setWatchVideoDialogShown(boolean shown) {
        watchVideoDialogShown = shown;
        updateCoinsText();
    }

    /**
     * Logs a bought hint with its price and whether it was bought on a one-star level.
     */
    void logHintUsed(String hint, int price) {
        Bundle params = new Bundle();
        params.putString("item_name", hint);
        params.putInt("value", price);
        // adPending is sent and then cleared, so it marks only the next hint.
        params.putBoolean("ad_pending", adPending);
        analytics.logEvent("hint_used", params);
        adPending = false;
    }

    void hideSaleImage() {
        saleShown = false;
        saleImage.setVisibility(View.GONE);
    }

    private void loadRewardedAd() {
        rewardedAd.loadAd(REWARDED_AD_UNIT_ID, AdConsentManager.buildAdRequest(this));
    }

    public boolean isRewardedAdReady() {
        return rewardedAd.isLoaded();
    }

    public void showRewardedAd() {
        // The ad is shared by every game screen, so the one that shows it takes its reward.
        rewardedAd.setRewardedVideoAdListener(this);
        rewardedAd.show();
    }

    /**
     * Pays ten times the level's current stars in coins (the passed dialog's "ten times" button).
     */
    @Override
    public void onRewarded(RewardItem reward) {
        // Three stars pay 30 coins and one star pays 10; the amount in reward is not used.
        wallet.addCoins(10 * starsEarned);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Input and the dialog flag are released however the ad ended, rewarded or not.
        inputLocked = false;
        watchVideoDialogShown = false;
        watchVideoButton.setVisibility(View.VISIBLE);
        updateCoinsText();
        // A rewarded ad that has been shown is spent, so the next one starts loading now.
        loadRewardedAd();
    }

    /**
     * Result of a share started by ShareClickListener.
     */
    class ShareCallback implements FacebookCallback<Sharer.Result> {
        /**
         * All three outcomes are ignored.
         */
        @Override
        public void onSuccess(Sharer.Result result) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
        }
    }
}
