/*
 * Runs a local time server and a local games server to check the housing ad: the games list
 * fetched when the main menu starts on the server's day, the dialog the gameplay screen shows, and
 * the weighted choice of that dialog's first page. setUp clears LevelProgress's singleton by
 * reflection, turns ads on and points the app at both servers; tearDown destroys any gameplay
 * activity and then stops the servers. listLoadedOn clears the cached list, fixes the server time
 * and starts a new menu. It then runs background tasks twice, because the list fetch starts only
 * from the time task's result.
 */
package com.dralavia.plumbernew.dialogs;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.dralavia.plumbernew.DailyTest;
import com.dralavia.plumbernew.LevelProgress;
import com.dralavia.plumbernew.MainMenu;
import com.dralavia.plumbernew.PlumberGamePlay;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.housing_ad.GameConfig;
import com.dralavia.plumbernew.housing_ad.GameInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import servers.GamesServer;
import servers.TimeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The housing ad: GameFetcher's list on the server's day and the dialog the gameplay shows. */
@RunWith(RobolectricTestRunner.class)
public class HousingTest {
    /**
     * One hour in milliseconds, used to move the server clock within a day and, times 24, to the
     * next day.
     */
    private static final long HOUR = 3_600_000L;
    private TimeServer time;
    private GamesServer games;
    private ActivityController<PlumberGamePlay> game;
    private MainMenu menu;

    @Before
    public void setUp() throws Exception {
        // Clears the static singleton, so saved progress from an earlier test does not carry over.
        Field progress = LevelProgress.class.getDeclaredField("instance");
        progress.setAccessible(true);
        progress.set(null, null);
        com.dralavia.plumbernew.GameConfig.adsEnabled = true; // ads on
        GameConfig.maxScale = 4;
        time = TimeServer.startForApp();
        games = new GamesServer().start();
        games.pointApp();
    }

    @After
    public void tearDown() {
        // Only the first test builds a gameplay activity, so game can still be null here.
        if (game != null) game.pause().stop().destroy();
        games.stop();
        time.stop();
    }

    /** Starts the main menu on the server's day; true when GameFetcher loaded the list. */
    private boolean listLoadedOn(long serverTime) throws Exception {
        // Cleared first, so a non-null list afterwards can only come from this start.
        GameConfig.cachedGames = null;
        time.setFixedTime(serverTime);
        menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        DailyTest.finishBackgroundTasks();
        DailyTest.finishBackgroundTasks(); // GameFetcher starts from the time task's result
        return GameConfig.cachedGames != null;
    }

    private static String title(HousingDialog dialog) {
        return ((TextView) dialog.getDialog().findViewById(R.id.housingGameTitle)).getText().toString();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with the shadow package manager, so the app sees that game as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static List<String> names(List<GameInfo> list) {
        List<String> names = new ArrayList<>();
        for (GameInfo g : list) names.add(g.gameName);
        return names;
    }

    @Test
    public void serverDayLoadsTheListAndTheGameplayDialogPagesInstallsAndCloses() throws Exception {
        long day = DailyTest.at(2023, 3, 1);
        assertTrue(listLoadedOn(day));
        // Level 1008 of the simple group; after idling, the gameplay has added the dialog under
        // the tag housing.
        Intent level = new Intent(RuntimeEnvironment.getApplication(), PlumberGamePlay.class)
                .putExtra("com.dralavia.plumbernew.levelnum", 1008)
                .putExtra("com.dralavia.plumbernew.levelgroup", "simple");
        game = Robolectric.buildActivity(PlumberGamePlay.class, level).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HousingDialog dialog = (HousingDialog) game.get().getFragmentManager().findFragmentByTag("housing");

        List<String> pages = Arrays.asList("Game F", "Game A"); // listed, not installed, by weight 1, 5
        List<String> links = Arrays.asList("market://details?id=com.dralavia.trueorfalse",
                "market://details?id=com.dralavia.carparking");
        // The first page is drawn by weight, so pages are indexed from whichever one shows. With
        // two pages, 1 - start is the other one: start 1 gives pages 1, 0, 1.
        int start = dialog.pager.getCurrentItem();
        for (int page : new int[]{start, 1 - start, start}) { // next wraps round
            assertEquals(pages.get(page), title(dialog));
            dialog.installButton.performClick();
            // Install opens the store link of the page being shown.
            assertEquals(links.get(page), shadowOf(game.get()).getNextStartedActivity().getDataString());
            dialog.getDialog().findViewById(R.id.nextButton).performClick();
        }
        dialog.getDialog().findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing removes the fragment, not just the dialog.
        assertNull(game.get().getFragmentManager().findFragmentByTag("housing"));

        assertFalse("shown: not again the same day", listLoadedOn(day + HOUR));
        assertTrue("again the next day (defaultScale 1)", listLoadedOn(day + 24 * HOUR));
    }

    @Test
    @Config(qualifiers = "de-rCH")
    public void listKeepsTheDeviceLanguageAndTheDialogOnlyListedGamesNotInstalled() throws Exception {
        assertTrue(listLoadedOn(DailyTest.at(2023, 3, 1)));
        // Under de-rCH, the server's list keeps these three games in this order.
        assertEquals(Arrays.asList("Game C", "Stern Sammler", "Game F"), names(GameConfig.cachedGames));
        assertTrue(HousingDialog.loadHousingAds(menu));
        assertEquals(Arrays.asList("Game F", "Game C"), names(HousingDialog.housingItems)); // no picture for Stern Sammler
        // After this install, the next load no longer includes Game C.
        install("com.dralavia.wordmix");
        assertTrue(HousingDialog.loadHousingAds(menu));
        assertEquals(Arrays.asList("Game F"), names(HousingDialog.housingItems));
    }

    @Test
    public void startPageIsDrawnByWeight() throws Exception {
        // Fills the cache directly, so no server response is involved.
        GameConfig.cachedGames = new ArrayList<>(Arrays.asList(
                game("Game A", "com.dralavia.carparking", 5), game("Game F", "com.dralavia.trueorfalse", 1)));
        // selectedIndex is static, so it is read with getInt(null) after each load.
        Field start = HousingDialog.class.getDeclaredField("selectedIndex");
        start.setAccessible(true);
        // Built but not set up; it only serves as the context for loadHousingAds.
        MainMenu activity = Robolectric.buildActivity(MainMenu.class).get();
        int onGameA = 0;
        for (int i = 0; i < 1000; i++) {
            HousingDialog.loadHousingAds(activity);
            if (HousingDialog.housingItems.get(start.getInt(null)).gameName.equals("Game A")) onGameA++;
        }
        // r is drawn from 0..5: Game F (weight 1, first page) takes 0, Game A (weight 5) takes 1-5;
        // 0.07 is about six standard deviations of 1000 draws
        assertEquals(5 / 6.0, onGameA / 1000.0, 0.07);
    }

    private static GameInfo game(String name, String packageName, int weight) {
        // Only the fields the dialog's choice reads are set: name, link and weight.
        GameInfo game = new GameInfo();
        game.gameName = name;
        game.webUrl = "market://details?id=" + packageName;
        game.probability = weight;
        return game;
    }
}
