/*
 * Opens MoreGames the way the main menu does and checks its grid of games against a local games
 * server, as well as what happens when that server fails. setUp turns ads off and points the app
 * at a local time server and a local games server. openMoreGames clicks the menu's button, starts
 * MoreGames with the intent that click produced, and runs the background tasks, so the list has
 * loaded before any assert.
 */
package com.dralavia.plumbernew.housing_ad;

import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralavia.plumbernew.DailyTest;
import com.dralavia.plumbernew.MainMenu;
import com.dralavia.plumbernew.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import servers.GamesServer;
import servers.TimeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The MoreGames screen that the main menu's button opens. */
@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {
    private TimeServer time;
    private GamesServer games;

    @Before
    public void setUp() throws Exception {
        // Ads are off for this screen's tests.
        com.dralavia.plumbernew.GameConfig.adsEnabled = false;
        time = TimeServer.startForApp();
        games = new GamesServer().start();
        games.pointApp();
    }

    @After
    public void tearDown() {
        games.stop();
        time.stop();
    }

    private MoreGames openMoreGames() throws Exception {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        menu.findViewById(R.id.moreGamesButton).performClick();
        MoreGames screen = Robolectric.buildActivity(MoreGames.class, shadowOf(menu).getNextStartedActivity())
                .setup().get();
        DailyTest.finishBackgroundTasks();
        return screen;
    }

    @Test
    public void listsUninstalledGamesOfTheLanguageByProbabilityAndOpensTheStoreLink() throws Exception {
        PackageInfo installed = new PackageInfo();
        // The game with this package must be left out of the grid.
        installed.packageName = "com.example.colourmatch";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        MoreGames screen = openMoreGames();

        GridView grid = screen.findViewById(R.id.imageGridView);
        String[] names = {"Game A", "Game F"}; // en 5, no_locale 1; not de/fr, not the installed one
        assertEquals(names.length, grid.getAdapter().getCount());
        View[] cells = new View[names.length];
        for (int i = 0; i < names.length; i++) {
            // A null convertView makes the adapter build a new cell for each position.
            cells[i] = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], ((TextView) cells[i].findViewById(R.id.appTitleTxt)).getText().toString());
            ImageView picture = cells[i].findViewById(R.id.appIconImageView);
            // Each cell must already hold a decoded bitmap, not just an empty image view.
            assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
        }
        // The second cell is Game F, so its click must open Game F's store link.
        cells[1].performClick();
        assertEquals("market://details?id=com.dralavia.trueorfalse",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void serverErrorShowsTheErrorToastAndClosesTheScreen() throws Exception {
        // The games server answers with errors from here on.
        games.setFailing(true);
        MoreGames screen = openMoreGames();
        assertEquals(screen.getString(R.string.server_some_error), ShadowToast.getTextOfLatestToast());
        // After the error toast, the screen finishes itself.
        assertTrue(screen.isFinishing());
    }
}
