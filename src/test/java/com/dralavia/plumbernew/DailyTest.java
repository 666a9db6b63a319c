/*
 * Robolectric tests of what MainMenu does with the server's day as it starts: the daily reward
 * streak with its dialog and coin sound, and the unlocking and daily reset of the daily puzzles.
 * Each test fixes the TimeServer's time, then coinsPaidOn builds MainMenu, drains its background
 * work and compares the wallet before and after. setUp resets the static state the screens share,
 * so no test inherits another's day, and tearDown stops timers and the server.
 * finishBackgroundTasks and coins are also used by the other test classes.
 */
package com.dralavia.plumbernew;

import android.app.DialogFragment;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;

import com.dralavia.plumbernew.daily.DailyPuzzlesActivity;
import com.dralavia.plumbernew.daily.DailyPuzzlesGamePlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import servers.TimeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server's day at MainMenu's start: the daily reward streak and the daily puzzles unlock. */
@RunWith(RobolectricTestRunner.class)
public class DailyTest {
    /**
     * Prefix shared by the app's preferences file name and every key the tests read or write.
     */
    static final String P = "com.dralavia.plumbernew.";
    /**
     * Active picture of each streak day, index for index with the day views in DAYS.
     */
    private static final int[] ACTIVE = {R.drawable.day_1_active, R.drawable.day_2_active,
            R.drawable.day_3_active, R.drawable.day_4_active, R.drawable.day_5_active};
    private static final int[] DAYS = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5};

    private TimeServer time;
    private MainMenu menu;

    @Before
    public void setUp() throws Exception {
        GameScreens.reset();
        GameConfig.adsEnabled = false; // ads off: DayStartRunnable shows the reward dialog, no games list is fetched
        // Cleared so the day asserted later can only come from this test's own menu start.
        GameConfig.dailyDayOfYear = -1;
        // isLoaded is static and outlives any activity, so it is reset before each test checks
        // whether MainMenu loaded.
        MainMenu.isLoaded = false;
        time = TimeServer.startForApp();
    }

    @After
    public void tearDown() {
        GameScreens.stopTimers();
        time.stop();
    }

    /** Waits for the AsyncTasks started so far (they run one after another), then runs their results. */
    public static void finishBackgroundTasks() throws Exception {
        // A no-op task queued behind every earlier one on the serial executor finishes only after
        // they have, so waiting on it, for at most 25 s, waits for all of them; idling the main
        // looper then runs their results.
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(marker);
        marker.get(25, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Noon of a local date. */
    public static long at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field first, so seconds and milliseconds are 0; months count from
        // 0, so at(2023, 3, 1) is 1 March 2023 at 12:00, and noon leaves room to add an hour on
        // the same day.
        c.clear();
        c.set(year, month - 1, day, 12, 0);
        return c.getTimeInMillis();
    }

    static int coins() {
        return new Wallet("com.dralavia.plumbernew", RuntimeEnvironment.getApplication(), 150).getCoins();
    }

    /** Starts the main menu on the server's day and returns the coins it paid. */
    private int coinsPaidOn(long serverTime) throws Exception {
        int before = coins();
        // The time is fixed before the activity is built so that MainMenu's start sees this day.
        time.setFixedTime(serverTime);
        menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        // Coins are read only after the start's background tasks and their results have run.
        finishBackgroundTasks();
        return coins() - before;
    }

    @Test
    public void eachNextDayPaysTheNextStreakAmountAndTheDialogShowsTheDay() throws Exception {
        // Six consecutive days from 1 March 2023: the streak pays 10, 25, 50, 75 and 100, then
        // stays at 100 on the sixth day.
        int[] paid = {10, 25, 50, 75, 100, 100};
        for (int day = 0; day < paid.length; day++) {
            assertEquals("day " + (day + 1), paid[day], coinsPaidOn(at(2023, 3, 1 + day)));
            DialogFragment dialog = (DialogFragment) menu.getFragmentManager().findFragmentByTag("rewardDialog");
            // The dialog has five day views, so from the fifth day on the last one stays active:
            // the sixth day, index 5, shows DAYS[4].
            int shown = Math.min(day, 4);
            assertEquals(ACTIVE[shown], shadowOf(dialog.getDialog().findViewById(DAYS[shown]).getBackground())
                    .getCreatedFromResId());
        }
    }

    @Test
    public void serverDayUnlocksDailyPuzzlesAndANewDayClearsTheDailyStates() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(P + "preferences", 0);
        // Stale state left over from day 59: the stored day and every daily key the new day is
        // expected to clear.
        prefs.edit().putInt(P + "DAILY_DAYS_BETWEEN", 59).putString(P + "DAILY_LEVELS_STATES_PREF", "UNLOCKED")
                .putBoolean(P + "DAILY_PUZZLES_COMPLETE", true).putLong(P + "DAILY_OFFER_SECONDS", 5)
                .putInt(P + "DAILY_OFFER_ITEM_INDEX", 2).commit();
        coinsPaidOn(at(2023, 3, 1)); // day 60 of the year

        assertTrue(MainMenu.isLoaded);
        // 1 March 2023 is day 31 + 28 + 1 = 60, which replaces the stored 59 and counts as a new
        // day.
        assertEquals(60, GameConfig.dailyDayOfYear);
        assertEquals(R.drawable.buttons_daily_challenge,
                shadowOf(menu.dailyPuzzlesButton.getBackground()).getCreatedFromResId());
        assertEquals(60, prefs.getInt(P + "DAILY_DAYS_BETWEEN", -1));
        for (String cleared : new String[]{"DAILY_LEVELS_STATES_PREF", "DAILY_PUZZLES_COMPLETE",
                "DAILY_OFFER_SECONDS", "DAILY_OFFER_ITEM_INDEX"}) {
            assertFalse(cleared, prefs.contains(P + cleared));
        }
        // With a day known, the daily button opens the daily puzzles screen.
        menu.dailyPuzzlesButton.performClick();
        assertEquals(DailyPuzzlesActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void streakRestartsAfterAGapPaysOnceADayAndRunsOverTheYearsEnd() throws Exception {
        // 30 and 31 December 2023 and 1 January 2024 count as consecutive days although the day of
        // year falls back to 1; a second start an hour later on 30 December pays 0, and skipping 2
        // January restarts the streak at 10.
        assertEquals(10, coinsPaidOn(at(2023, 12, 30)));
        assertEquals(0, coinsPaidOn(at(2023, 12, 30) + 3_600_000));
        assertEquals(25, coinsPaidOn(at(2023, 12, 31)));
        assertEquals(50, coinsPaidOn(at(2024, 1, 1)));
        assertEquals(10, coinsPaidOn(at(2024, 1, 3)));
        assertEquals(25, coinsPaidOn(at(2024, 1, 4)));
    }

    @Test
    public void noAnswerFromTheServerPaysNothingAndKeepsDailyPuzzlesLocked() throws Exception {
        // With the server stopped before the menu starts there is no day: no coins, no reward
        // dialog, and the daily button starts nothing.
        time.stop();
        assertEquals(0, coinsPaidOn(at(2023, 3, 1)));
        assertNull(menu.getFragmentManager().findFragmentByTag("rewardDialog"));
        menu.dailyPuzzlesButton.performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void onAnotherDayTheDailyTilesOpenThatDaysPuzzlesAndTheyPlay() throws Exception {
        coinsPaidOn(at(2026, 12, 12)); // day 346 of the year
        assertEquals(346, GameConfig.dailyDayOfYear);
        // Marks the tutorial passed, because the daily tiles screen sends players to the tutorial
        // until it is.
        RuntimeEnvironment.getApplication().getSharedPreferences(P + "preferences", 0).edit()
                .putBoolean(P + "TUTORIAL_ALREADY_PASSED", true).commit();
        DailyPuzzlesActivity tiles = Robolectric.buildActivity(DailyPuzzlesActivity.class).setup().get();
        // Tile 5 on day 346 should open the puzzle in levels/daily/5/346.txt; the grid loaded from
        // that file must equal the one the screen built.
        tiles.findViewById(R.id.level5).performClick();
        PlumberGamePlay puzzle = GameScreens.start(DailyPuzzlesGamePlay.class, shadowOf(tiles).getNextStartedActivity());
        LevelLoader file = new LevelLoader(puzzle, "levels/daily/5/346.txt");
        assertTrue(file.loadLevel());
        assertTrue(Arrays.deepEquals(file.createLevel().getGrid(), puzzle.levelData.getGrid()));
        // Solving the daily puzzle shows a dialog, as the end of a level does.
        GameScreens.solve(puzzle);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Taps the close button of the reward dialog left by the latest coinsPaidOn.
     */
    private void closeRewardDialog() {
        ((DialogFragment) menu.getFragmentManager().findFragmentByTag("rewardDialog")).getDialog()
                .findViewById(R.id.closeButton).performClick();
    }

    @Test
    public void closingTheRewardDialogPlaysTheCoinSoundOnlyWithSoundOn() throws Exception {
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Robolectric's MediaPlayer needs media info for every source; the create listener records
        // each player made, so the list counts the sounds played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        // With sound off, closing the dialog creates no player; with it on, the next day's close
        // creates one for R.raw.coins and starts it. A second day is used because the first was
        // already paid.
        PreferenceStore.setSoundOn(RuntimeEnvironment.getApplication(), false);
        coinsPaidOn(at(2023, 3, 1));
        closeRewardDialog();
        assertTrue(sounds.isEmpty());

        PreferenceStore.setSoundOn(RuntimeEnvironment.getApplication(), true);
        coinsPaidOn(at(2023, 3, 2));
        closeRewardDialog();
        assertEquals(1, sounds.size());
        assertEquals(R.raw.coins, sounds.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(0).getState());
    }
}
