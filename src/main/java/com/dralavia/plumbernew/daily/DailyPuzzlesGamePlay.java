/*
 * Runs one daily puzzle inside the shared PlumberGamePlay flow by supplying its hooks: loadLevel
 * builds the board from a file chosen by level number and GameConfig.dailyDayOfYear,
 * recordLevelSolved stores the first solve and pays coins, and goToNextLevel steps to the next of
 * the eight puzzles in the same activity. levelState holds the daily state read when a level
 * starts, and isLevelPassed compares it with the stored state to tell a first solve from a replay.
 * Saving, restoring and the clock are left empty.
 */
package com.dralavia.plumbernew.daily;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.LevelLoader;
import com.dralavia.plumbernew.LevelProgress;
import com.dralavia.plumbernew.PipeAnimations;
import com.dralavia.plumbernew.PipeBoard;
import com.dralavia.plumbernew.PlumberGamePlay;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.dialogs.LevelPassedDialog;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

public class DailyPuzzlesGamePlay extends PlumberGamePlay {

	private SharedPreferences preferences;

	@Override
	protected void loadLevel() {
		// Example: level 3 on day 5 reads levels/daily/3/5.txt.
		LevelLoader loader = new LevelLoader(this, "levels/" + levelGroup + "/" + levelNumber + "/" + GameConfig.dailyDayOfYear + ".txt");
		System.out.println("daysBetween__ = "+GameConfig.dailyDayOfYear);

		Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/DimboRegular.ttf");
		TextView levelNumberText = findViewById(R.id.level_number);
		levelNumberText.setTypeface(font);
		levelNumberText.setText(String.format(getString(R.string.level_word), levelNumber));

		levelNumberText.setTextSize(ScreenUtil.diagonalScale(getWindowManager(), 26));

		// Example: a level 5 wide and 7 high gives columnCount 5, rowCount 7 and a 7-by-5
		// rotations array.
		if (loader.loadLevel()) {
			levelData = loader.createLevel();
			board = new PipeBoard(levelData.getGrid(), levelData.getStates(), levelData.getHeight(),
					levelData.getWidth());
			columnCount = levelData.getWidth();
			rowCount = levelData.getHeight();
			Log.i("gameWidth = ", columnCount + "");
			Log.i("gameHeight = ", rowCount + "");
			rotations = new Integer[rowCount][columnCount];
		} else {
			// Level could not be loaded, finish game
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Leaves at once when no board was built, before any daily state is read.
		if (board == null) {
			finish();
			return;
		}
		levelProgress = LevelProgress.getInstance(getApplicationContext());
		// getDailyState takes levelNumber - 1, so only 1 to 8 is accepted; 0 or 9 finishes the
		// activity.
		if (levelNumber < 1 || levelNumber > 8) {
			finish();
			return;
		}
		levelState = levelProgress.getDailyState(levelNumber - 1);
		preferences = getSharedPreferences("com.dralavia.plumbernew.preferences", MODE_PRIVATE);
	}

	@Override
	protected boolean isLevelPassed() {
		// True only for a level that was UNLOCKED when it started and is stored as solved now;
		// replaying an already solved level gives false.
		return levelState == LevelProgress.LevelState.UNLOCKED && 
				levelProgress.getDailyState(levelNumber - 1) != LevelProgress.LevelState.UNLOCKED;
	}

	@Override
	protected void showResultDialog() {
		if (waterSound != null && waterSound.isPlaying()) {
			waterSound.stop();
		}
		if (!resultShown) {
			resultShown = true;
			try {
				LevelPassedDialog.showLevelPassed(this, levelNumber, levelState, starsEarned);
			} catch (OutOfMemoryError ex) {
				// If we cannot show dialog we just finish current game
				finish();
			}
		}
	}

	@Override
	protected void recordLevelSolved() {
		// The bonus flag is read up front; it is set at most once, after all daily levels are
		// solved.
		boolean dailyBonusPaid = preferences.getBoolean("com.dralavia.plumbernew.DAILY_PUZZLES_COMPLETE", false);
		// Only a first solve logs the event, marks the level complete and adds starsEarned coins;
		// replays pay nothing here.
		if (levelProgress.getDailyState(levelNumber - 1) == LevelProgress.LevelState.UNLOCKED) {
			Bundle params = new Bundle();
			params.putString("item_name", "completedLevel_" + (levelNumber - 1));
			analytics.logEvent("daily_event", params);
			levelProgress.completeDailyLevel(levelNumber - 1);
			System.out.println("coinsCount = "+ starsEarned);
			wallet.addCoins(starsEarned);
		}
		LevelProgress.LevelState states[] = levelProgress.getDailyStates();
		boolean allSolved = true;
		for (LevelProgress.LevelState state : states) {
			if (state == LevelProgress.LevelState.UNLOCKED)
				allSolved = false;
		}
		// Example: solving the last of eight unsolved levels with the flag unset pays starsEarned
		// and then 100 more, and sets the flag so later solves pay no bonus.
		if (!dailyBonusPaid && allSolved) {
			Bundle params = new Bundle();
			params.putString("item_name", "all_Levels_completed");
			analytics.logEvent("daily_event", params);
			wallet.loadCoins();
			wallet.addCoins(100);
			preferences.edit().putBoolean("com.dralavia.plumbernew.DAILY_PUZZLES_COMPLETE", true).apply();
		}
	}

	@Override
	public void goToNextLevel() {
		levelNumber++;
		System.out.println("levelNumber = "+levelNumber);
		// Past level 8 the activity closes instead of loading.
		if (levelNumber > 8) {
			finish();
			return;
		}
		waterSound = MediaPlayer.create(this, R.raw.water);
		levelSolved = false;
		loadLevel();
		layoutBoard();
		updateCoinsText();
		updateHintButtons();
		// Built after loadLevel because it is sized by the new board's path length.
		flowAnimator = new PipeAnimations(getApplicationContext(), board.getPath().size());
		// Read after the new level is loaded so isLevelPassed compares against this level's
		// starting state.
		levelState = levelProgress.getDailyState(levelNumber - 1);
		showHousingOrRateDialog();
		levelCompleted = false;
		resultShown = false;
		// The old timer is cancelled and dropped; startClock is empty here, so no new timer
		// starts.
		if (clockTimer != null) {
			clockTimer.cancel();
		}
		clockTimer = null;
		startClock();
	}

	@Override
	protected void saveProgress() {
		// Not used for daily puzzles
	}

	@Override
	protected void restoreLevelState() {
		// Not used for daily puzzles
	}

	@Override
	protected void startClock() {
		// Not used for daily puzzles
	}

}
