/*
 * Opens the level packages screen through the main menu's play button, with saved progress, and
 * checks the page label, the tiles' numbers and pictures, the level each tile starts, and paging
 * by arrows and by swipes. A page holds 16 tiles in a 4 by 4 grid, so 1008 levels make 63 pages.
 * Before each test the LevelProgress singleton is cleared by reflection and the level states are
 * written as a JSON string array to the preferences, so the screen reads them when it starts.
 */
package com.dralavia.plumbernew.packages_menu;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.LevelProgress;
import com.dralavia.plumbernew.MainMenu;
import com.dralavia.plumbernew.PlumberGamePlay;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.TrainingScreenGamePlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PackagesMenuTest {
    private ActivityController<PackagesMenuActivity> controller;
    private PackagesMenuActivity menu;

    /** Levels 1-20 solved with 3 stars, level 21 playable, the rest locked. */
    @Before
    public void openFromMainMenu() throws Exception {
        GameConfig.adsEnabled = true;
        Field instance = LevelProgress.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StringBuilder states = new StringBuilder("[");
        // i counts from 0, so i < 20 covers levels 1 to 20 and i == 20 is level 21.
        for (int i = 0; i < 1008; i++) {
            states.append(i > 0 ? "," : "").append(i < 20 ? "\"POINTS3\"" : i == 20 ? "\"UNLOCKED\"" : "\"LOCKED\"");
        }
        // commit() writes at once, before the main menu and the packages screen read the states.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.dralavia.plumbernew.preferences",
                Context.MODE_PRIVATE).edit().putString("com.dralavia.plumbernew.LEVELS_STATES_PREF",
                states.append("]").toString()).commit();

        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        main.findViewById(R.id.playButton).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PackagesMenuActivity.class.getName(), play.getComponent().getClassName());
        controller = Robolectric.buildActivity(PackagesMenuActivity.class, play).setup();
        menu = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String label() {
        // trim removes only the ends; the double space inside labels such as Package  2 / 63
        // stays.
        return ((TextView) menu.findViewById(R.id.packagesCountInfoText)).getText().toString().trim();
    }

    /** Tile i (0-15) of the page the pager shows. */
    private TextView tile(int i) {
        ViewGroup pager = menu.findViewById(R.id.viewPager);
        // The pager keeps only the shown page as its child.
        assertEquals(1, pager.getChildCount());
        // The ids are imageView followed by row and column. Tile 5 is row 1, column 1, so
        // imageView11; tile 15 is imageView33.
        return pager.getChildAt(0).findViewById(menu.getResources()
                .getIdentifier("imageView" + i / 4 + i % 4, "id", menu.getPackageName()));
    }

    private int drawable(TextView tile) {
        return shadowOf(tile.getBackground()).getCreatedFromResId();
    }

    private void swipe(float fromX, float toX) {
        ViewGroup pager = menu.findViewById(R.id.viewPager);
        long t = SystemClock.uptimeMillis();
        // Down, move and up, 10 ms apart on the line y = 10; the pager turns the page on the up
        // event, judged by its distance from the down.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    private Intent started() {
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void playOpensNewestPageAndStartsLevels() {
        // Level 21 is the first unlocked level and lies on page 2, which covers 17 to 32. So tile
        // 0 is 17, tile 4 is 21 and tile 5 is 22.
        assertEquals("Package  2 / 63", label());
        assertEquals("17", tile(0).getText().toString());
        assertEquals("32", tile(15).getText().toString());
        // Tile 3 is level 20, the last solved one.
        assertEquals(R.drawable.finish_23_down, drawable(tile(3)));
        assertEquals(R.drawable.finish_1_up, drawable(tile(4)));
        assertEquals(R.drawable.closed_level, drawable(tile(5)));

        tile(5).performClick(); // level 22 is locked
        assertNull(started());
        tile(4).performClick();
        Intent level = started();
        assertEquals(PlumberGamePlay.class.getName(), level.getComponent().getClassName());
        assertEquals(21, level.getIntExtra("com.dralavia.plumbernew.levelnum", 0));
        assertEquals("simple", level.getStringExtra("com.dralavia.plumbernew.levelgroup"));

        controller.pause().resume();
        menu.findViewById(R.id.leftArrow).performClick();
        assertEquals("Package  1 / 63", label());
        // Level 1 opens the training screen instead of the normal gameplay.
        tile(0).performClick();
        Intent tutorial = started();
        assertEquals(TrainingScreenGamePlay.class.getName(), tutorial.getComponent().getClassName());
        assertEquals(1, tutorial.getIntExtra("com.dralavia.plumbernew.levelnum", 0));
        assertEquals("simple", tutorial.getStringExtra("com.dralavia.plumbernew.levelgroup"));

        menu.findViewById(R.id.back_btn).performClick();
        // Back closes the packages screen.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void arrowsAndSwipesTurnPages() {
        // 50 dp in pixels, the pager's shortest swipe that still turns a page.
        float minSwipe = 50 * menu.getResources().getDisplayMetrics().density;
        menu.findViewById(R.id.rightArrow).performClick();
        assertEquals("Package  3 / 63", label());
        assertEquals("33", tile(0).getText().toString());
        swipe(20 + minSwipe, 20); // right to left: next page
        assertEquals("Package  4 / 63", label());
        swipe(20, 20 + minSwipe); // left to right: previous page
        assertEquals("Package  3 / 63", label());

        menu.findViewById(R.id.leftArrow).performClick();
        menu.findViewById(R.id.leftArrow).performClick();
        menu.findViewById(R.id.leftArrow).performClick(); // stops at the first page
        assertEquals("Package  1 / 63", label());
        assertEquals("1", tile(0).getText().toString());

        // 70 clicks are more than the 62 needed to reach the end from page 1.
        for (int i = 0; i < 70; i++) {
            menu.findViewById(R.id.rightArrow).performClick(); // stops at the last page
        }
        assertEquals("Package  63 / 63", label());
        // Tile 15 of page 63 is level 63 * 16 = 1008.
        assertEquals("1008", tile(15).getText().toString());
    }
}
