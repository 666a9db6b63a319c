/*
 * Plays the tutorial and a daily puzzle through GameScreens. reset clears singletons and statics
 * before each test, and stopTimers cancels game timers after it. The tutorial test solves level 1
 * and follows the result dialog to level 2. The daily test sees a new player sent to the tutorial,
 * fills seven of the eight slots, solves the third, and checks the coins, the tile image, that a
 * replay pays nothing, and that an out-of-range day closes the screen.
 */
package com.dralavia.plumbernew;

import static com.dralavia.plumbernew.GameScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.dralavia.plumbernew.daily.DailyPuzzlesActivity;
import com.dralavia.plumbernew.daily.DailyPuzzlesGamePlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The tutorial level and the daily puzzles. */
@RunWith(RobolectricTestRunner.class)
public class TutorialDailyTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Without this, the LevelProgress, sound and config state left by an earlier test would
        // change what the screens read.
        reset();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, 0);
    }

    @After
    public void tearDown() {
        // Game timers keep running after a test ends and would otherwise tick into the next test.
        stopTimers();
    }

    @Test
    public void tutorialSolveIsRecordedAndNextOpensLevelTwo() throws Exception {
        TrainingScreenGamePlay t = start(TrainingScreenGamePlay.class,
                intent(TrainingScreenGamePlay.class, 1, "simple"));
        solve(t);
        assertTrue(prefs.getBoolean("com.dralavia.plumbernew.TUTORIAL_ALREADY_PASSED", false));
        Dialog passed = ShadowDialog.getLatestDialog();
        // The ten-times button is hidden on the tutorial's result dialog.
        assertEquals(View.GONE, passed.findViewById(R.id.tenTimesButton).getVisibility());
        passed.findViewById(R.id.nextButton).performClick();
        assertTrue(t.isFinishing());
        Intent next = shadowOf(t).getNextStartedActivity();
        assertEquals(PlumberGamePlay.class.getName(), next.getComponent().getClassName());
        // Next after the tutorial opens the regular game at level 2 of the simple group.
        assertEquals(2, next.getIntExtra("com.dralavia.plumbernew.levelnum", 0));
        assertEquals("simple", next.getStringExtra("com.dralavia.plumbernew.levelgroup"));
    }

    @Test
    public void dailyPuzzlePaysOnceAndAllEightPayTheBonus() throws Exception {
        // While the tutorial is not yet passed, opening daily puzzles starts the tutorial instead.
        DailyPuzzlesActivity fresh = Robolectric.buildActivity(DailyPuzzlesActivity.class).setup().get();
        assertEquals(TrainingScreenGamePlay.class.getName(),
                shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());
        prefs.edit().putBoolean("com.dralavia.plumbernew.TUTORIAL_ALREADY_PASSED", true).apply();
        LevelProgress progress = LevelProgress.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 8; i++) {
            // Slots are 0-based here: skipping 2 leaves the third slot, the view level3, undone.
            if (i != 2) progress.completeDailyLevel(i);
        }

        ActivityController<DailyPuzzlesActivity> menu = Robolectric.buildActivity(DailyPuzzlesActivity.class).setup();
        ImageView tile = menu.get().findViewById(R.id.level3);
        assertEquals(R.drawable.level3_empty, shadowOf(tile.getDrawable()).getCreatedFromResId());
        tile.performClick();
        Intent play = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(DailyPuzzlesGamePlay.class.getName(), play.getComponent().getClassName());
        // The intent carries the 1-based slot number 3, which maps to LevelProgress index 2.
        assertEquals(3, play.getIntExtra("com.dralavia.plumbernew.levelnum", 0));
        // The menu is paused here and resumed after the solve, which refreshes its tile, as the
        // drawable change shows.
        menu.pause();

        PlumberGamePlay daily = start(DailyPuzzlesGamePlay.class, play);
        solve(daily);
        // 3 coins for the solve plus a 100-coin bonus, because this slot completes all eight.
        assertEquals(3 + 100, wallet().getCoins());
        assertEquals(LevelProgress.LevelState.POINTS3, progress.getDailyState(2));
        menu.resume();
        assertEquals(R.drawable.level3, shadowOf(tile.getDrawable()).getCreatedFromResId());
        // a second solve of the slot, as its replay records it
        daily.recordLevelSolved();
        // The balance is unchanged: a slot that is already completed pays nothing again.
        assertEquals(3 + 100, wallet().getCoins());

        GameConfig.dailyDayOfYear = 367; // no such day: no file, the screen closes
        // Setup finishes the screen when no level file exists for the day.
        assertTrue(Robolectric.buildActivity(DailyPuzzlesGamePlay.class, play).setup().get().isFinishing());
    }
}
