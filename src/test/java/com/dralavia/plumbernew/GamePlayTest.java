/*
 * Robolectric tests of PlumberGamePlay: tile taps and rotations, the water run and the passed
 * dialog, stars measured against the time limit, coins paid only on a first solve, moving on to
 * the next level, resuming a level that was left, and opening a level from the packages screen.
 * Every test starts levels through the GameScreens helpers after reset, and tearDown stops timers
 * afterwards. Two tests render with native graphics: shownSides reads pixel colours at each tile
 * edge to tell which sides the drawn pipe reaches, and the last test checks the layout without the
 * banner.
 */
package com.dralavia.plumbernew;

import static com.dralavia.plumbernew.GameScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralavia.plumbernew.model.PipeCell;
import com.dralavia.plumbernew.model.PipeType;
import com.dralavia.plumbernew.packages_menu.PackagesMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/** The game screen: playing a level, its stars and rewards, the next level and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {

    @Before
    public void setUp() throws Exception {
        reset();
    }

    @After
    public void tearDown() {
        stopTimers();
    }

    /**
     * Rotation state of a tile on the board model, which is what taps change.
     */
    private static int state(PlumberGamePlay p, int r, int c) {
        return p.board.getTile(r, c).getState();
    }

    @Test
    public void tapsTurnPipesAndWaterFlowsToPassedDialog() throws Exception {
        PlumberGamePlay p = start(1);
        // level 1: tube (1,0) state 1, angle (2,0) state 3, valve (0,0) state 1, end (3,3) state 0
        assertEquals(90f, p.tileViews[1][0].getRotation(), 0);
        assertEquals(270f, p.tileViews[2][0].getRotation(), 0);
        assertEquals(90f, p.tileViews[0][0].getRotation(), 0);

        // A tube at state 1 wraps to 0 and an angle at state 3 wraps to 0, while the valve and end
        // tiles keep their states when tapped.
        p.tileViews[1][0].performClick();
        assertEquals(0, state(p, 1, 0));
        assertEquals(0f, p.tileViews[1][0].getRotation(), 0);
        p.tileViews[2][0].performClick();
        assertEquals(0, state(p, 2, 0));
        p.tileViews[0][0].performClick();
        p.tileViews[3][3].performClick();
        assertEquals(1, state(p, 0, 0));
        assertEquals(0, state(p, 3, 3));
        // A locked tile ignores taps, and while inputLocked is set every tile does.
        p.lockTile(1, 1);
        p.tileViews[1][1].performClick();
        assertEquals(1, state(p, 1, 1));
        p.inputLocked = true;
        p.tileViews[1][3].performClick();
        assertEquals(1, state(p, 1, 3));
        p.inputLocked = false;

        // The solved path covers 7 tiles, each switched to an animation along with the valve
        // background; after the passed dialog shows, taps still change nothing.
        solve(p);
        assertEquals(7, p.board.getPath().size());
        for (PipeCell cell : p.board.getPath()) {
            assertTrue(p.tileViews[cell.row][cell.column].getDrawable() instanceof AnimationDrawable);
        }
        assertTrue(p.valveBackground.getDrawable() instanceof AnimationDrawable);
        Dialog passed = ShadowDialog.getLatestDialog();
        assertTrue(passed.isShowing());
        assertNotNull(passed.findViewById(R.id.nextButton));
        p.tileViews[1][3].performClick();
        assertEquals(1, state(p, 1, 3));
    }

    @Test
    public void sharedPipeAnimationsTakeTheSpeedOfTheLatestBoard() {
        // 11 frames share 400 ms up to a 10-tile path and 300 ms above 20 tiles
        assertEquals(400 / 11, new PipeAnimations(RuntimeEnvironment.getApplication(), 5).getPipe().getDuration(0));
        assertEquals(300 / 11, new PipeAnimations(RuntimeEnvironment.getApplication(), 25).getCrossFront().getDuration(0));
        assertEquals(300 / 11, new PipeAnimations(RuntimeEnvironment.getApplication(), 25).getPipe().getDuration(0));
    }

    @Test
    public void starsFollowTimeAndOnlyFirstSolvePaysCoins() throws Exception {
        LevelProgress progress = LevelProgress.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        PlumberGamePlay p = start(1);
        // elapsedSeconds is set one second short of each threshold so that the next timer tick
        // crosses it: at the limit the stars drop to 2, at twice the limit to 1.
        int limit = p.levelData.getTimeLimit();
        assertEquals(3, p.starsEarned);
        p.elapsedSeconds = limit - 1;
        waitFor(() -> p.starsEarned == 2);
        p.elapsedSeconds = 2 * limit - 1;
        waitFor(() -> p.starsEarned == 1);
        // A first solve with one star pays 1 coin, stores POINTS1 worth 10 points and unlocks
        // index 1; a three-star replay raises the state to POINTS3, 30 points, but pays nothing.
        solve(p);
        assertEquals(1, wallet().getCoins());
        assertEquals("1", p.coinsButton.getText().toString());
        assertEquals(LevelProgress.LevelState.POINTS1, progress.getLevelState(0));
        assertEquals(10, progress.getPoints());
        assertEquals(LevelProgress.LevelState.UNLOCKED, progress.getLevelState(1));

        PlumberGamePlay replay = start(1);
        solve(replay);
        assertEquals(1, wallet().getCoins());
        assertEquals(LevelProgress.LevelState.POINTS3, progress.getLevelState(0));
        assertEquals(30, progress.getPoints());
    }

    @Test
    public void nextLevelLoadsInPlaceUntilGameOver() throws Exception {
        PlumberGamePlay p = start(1);
        solve(p);
        // Next loads level 2 into the same activity, with five rows, its valve at (0,2) and a
        // fresh unsolved state.
        ShadowDialog.getLatestDialog().findViewById(R.id.nextButton).performClick();
        assertEquals(2, p.levelNumber);
        assertEquals("Level 2", ((TextView) p.findViewById(R.id.level_number)).getText().toString());
        assertEquals(5, p.tileViews.length);
        assertEquals(PipeType.VALVE, p.board.getTile(0, 2).getType());
        assertEquals(180f, p.tileViews[0][0].getRotation(), 0);
        assertFalse(p.levelSolved);

        solve(p);
        Dialog passed = ShadowDialog.getLatestDialog();
        // Closing level 2's passed dialog finishes the screen instead of going on.
        passed.findViewById(R.id.closeButton).performClick();
        assertFalse(passed.isShowing());
        assertTrue(p.isFinishing());

        // On level 1008, the last one, next opens GameOverActivity and finishes the game screen;
        // the game over menu button then finishes that screen too.
        PlumberGamePlay last = start(1008);
        solve(last);
        ShadowDialog.getLatestDialog().findViewById(R.id.nextButton).performClick();
        Intent over = shadowOf(last).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), over.getComponent().getClassName());
        assertTrue(last.isFinishing());
        GameOverActivity screen = Robolectric.buildActivity(GameOverActivity.class, over).setup().get();
        screen.findViewById(R.id.menuButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leftLevelKeepsTimeAndTurns() throws Exception {
        // Built through a controller so the activity can be paused, stopped and destroyed as when
        // the player leaves it.
        ActivityController<PlumberGamePlay> left =
                Robolectric.buildActivity(PlumberGamePlay.class, intent(PlumberGamePlay.class, 2, "simple")).setup();
        idle();
        PlumberGamePlay p = left.get();
        // Tile (0,0) starts at 180 degrees, state 2, so one tap leaves it at 3.
        p.tileViews[0][0].performClick();
        assertEquals(3, state(p, 0, 0));
        p.elapsedSeconds = 50;
        left.pause().stop().destroy();

        // Starting level 2 again restores the turned tile and the elapsed time, the latter within
        // 2 s.
        PlumberGamePlay back = start(2);
        assertEquals(3, state(back, 0, 0));
        assertEquals(270f, back.tileViews[0][0].getRotation(), 0);
        assertEquals(50, back.elapsedSeconds, 2);
        // 50 s is past the 45 s limit, under twice it
        assertEquals(2, back.starsEarned);
    }

    @Test
    public void nextAfterLevelThreeAndAnUnlockedPackTileOpenLevelsThatPlay() throws Exception {
        // After level 3, next loads level 4 in place without finishing, and level 4's passed
        // dialog still offers next.
        PlumberGamePlay p = start(3);
        solve(p);
        ShadowDialog.getLatestDialog().findViewById(R.id.nextButton).performClick();
        assertEquals(4, p.levelNumber);
        assertFalse(p.isFinishing());
        solve(p);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.nextButton).isShown());

        // levels 1-699 solved, 700 playable: the packages screen opens on its page
        StringBuilder states = new StringBuilder("[");
        // 1008 states as a JSON array: indices 0 to 698 are POINTS3, 699 is UNLOCKED, and the rest
        // are LOCKED.
        for (int i = 0; i < 1008; i++) {
            states.append(i > 0 ? "," : "").append(i < 699 ? "\"POINTS3\"" : i == 699 ? "\"UNLOCKED\"" : "\"LOCKED\"");
        }
        RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, 0).edit()
                .putString("com.dralavia.plumbernew.LEVELS_STATES_PREF", states.append("]").toString()).commit();
        reset();
        PackagesMenuActivity packages = Robolectric.buildActivity(PackagesMenuActivity.class).setup().get();
        idle();
        // imageView23 is the tile showing 700 on the page the screen opens on; tapping it starts
        // that level.
        View tile = packages.findViewById(R.id.imageView23);
        assertEquals("700", ((TextView) tile).getText().toString());
        tile.performClick();
        PlumberGamePlay level = start(PlumberGamePlay.class, shadowOf(packages).getNextStartedActivity());
        assertEquals(700, level.levelNumber);
        solve(level);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Open sides of a tile as the screen shows it: which of up, right, down, left its picture reaches. */
    private static String shownSides(PlumberGamePlay p, int row, int column) throws Exception {
        // The decor view is measured and laid out at its current size before being drawn into a
        // bitmap, which is also saved as target/game-screen.png.
        View screen = p.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/game-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int[] board = new int[2];
        // A tile's place in the window is the board's window location plus the tile's offset
        // within the board.
        p.boardLayout.getLocationInWindow(board);
        ImageView tile = p.tileViews[row][column];
        int size = tile.getWidth(), x = board[0] + tile.getLeft(), y = board[1] + tile.getTop();
        // Sample points at the middle of each edge, in up, right, down, left order, 2 px in from
        // the top and left and 3 from the right and bottom; the pixel at (2,2) in the tile's
        // corner is taken as the ground.
        int[][] edges = {{size / 2, 2}, {size - 3, size / 2}, {size / 2, size - 3}, {2, size / 2}};
        String sides = "";
        for (int i = 0; i < 4; i++) {
            // the screen's ground is the layout's, the pipe's colour is brighter and bluer
            int pixel = picture.getPixel(x + edges[i][0], y + edges[i][1]);
            // A side counts as open when its sample differs from the corner colour.
            sides += pixel != picture.getPixel(x + 2, y + 2) ? "URDL".charAt(i) : "";
        }
        return sides;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shownPipesOpenWhereTheWaterGoes() throws Exception {
        PlumberGamePlay p = start(1);
        // level 1: tube (1,0) state 1, angle (2,0) state 3, valve (0,0) state 1, end (3,3) state 0
        p.tileViews[1][0].performClick();
        // The tube goes from state 1 to 0, open up and down, then to 1, open right and left.
        assertEquals("UD", shownSides(p, 1, 0));
        p.tileViews[1][0].performClick();
        assertEquals("RL", shownSides(p, 1, 0));
        // The angle at state 3 opens up and left, the valve at state 1 right, and the end at state
        // 0 up; setting the end to 3 moves its opening to the left.
        assertEquals("UL", shownSides(p, 2, 0));
        assertEquals("R", shownSides(p, 0, 0));
        assertEquals("U", shownSides(p, 3, 3));
        p.setTileState(3, 3, 3);
        assertEquals("L", shownSides(p, 3, 3));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withoutTheBannerTheBoardFillsTheRoomAboveTheHintsAndTheTopBarShowsWhole() throws Exception {
        // With ads off the banner is hidden, so the hints bar sits at its parent's bottom and the
        // four board rows fit between the valve's bottom and the hints' top.
        GameConfig.adsEnabled = false;
        PlumberGamePlay p = start(1);
        View hints = p.findViewById(R.id.hintsLayout);
        assertEquals(View.GONE, p.adView.getVisibility());
        assertEquals(((View) hints.getParent()).getHeight(), hints.getBottom());
        int[] valve = new int[2], tile = new int[2], hint = new int[2];
        p.valveBackground.getLocationInWindow(valve);
        p.tileViews[0][0].getLocationInWindow(tile);
        hints.getLocationInWindow(hint);
        int size = p.tileViews[0][0].getWidth();
        assertTrue(size > 0);
        assertTrue(tile[1] >= valve[1] + p.valveBackground.getHeight());
        assertTrue(tile[1] + 4 * size <= hint[1]);

        ViewGroup bar = p.findViewById(R.id.topPanel);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View control = bar.getChildAt(i);
            // Each top bar control is measured without constraints, giving the width its content
            // needs.
            control.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // whole: as wide as its content, a button at least 32 px to tap, inside the bar
            assertTrue(control.getWidth() >= Math.max(control instanceof Button ? 32 : 0, control.getMeasuredWidth()));
            assertTrue(control.getLeft() >= 0 && control.getRight() <= bar.getWidth());
        }
    }
}
