/*
 * Robolectric tests of the game screen's extras: the remove and construct hints with their coin
 * costs, the sound switch, the watch-video offers, sharing, and the rate dialog between levels.
 * Each test runs after GameScreens.reset and starts levels through the GameScreens helpers, and
 * tearDown stops timers so none run on into the next test. The share dialog is replaced by a
 * Robolectric shadow that records the content it was asked to show, which the sharing test then
 * reads.
 */
package com.dralavia.plumbernew;

import static com.dralavia.plumbernew.GameScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.dralavia.plumbernew.billing.BuyCoinsDialog;
import com.dralavia.plumbernew.model.PipeType;
import com.dralavia.plumbernew.housing_ad.GameInfo;
import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The game screen's hints, buttons, rewarded videos and the rate dialog between levels. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameExtrasTest.SharedContent.class)
public class GameExtrasTest {

    /** Keeps what the share dialog stand-in was asked to show. */
    @Implements(ShareDialog.class)
    public static class SharedContent {
        /**
         * Static so a test can read it after the dialog instance is gone; setUp clears it before
         * each test.
         */
        static ShareContent<?, ?> shown;

        /**
         * Replaces ShareDialog.show, so no real share screen opens and only the content is kept.
         */
        @Implementation
        protected void show(ShareContent<?, ?> content, ShareDialog.Mode mode) {
            shown = content;
        }
    }

    @Before
    public void setUp() throws Exception {
        reset();
        SharedContent.shown = null;
    }

    @After
    public void tearDown() {
        stopTimers();
    }

    /**
     * Idles first so a dialog opened by the last tap is attached before it is looked up by tag;
     * null means none is showing.
     */
    private static Fragment watchVideoDialog(PlumberGamePlay p) {
        idle();
        return p.getFragmentManager().findFragmentByTag("watch_video");
    }

    @Test
    public void hintsSpendCoinsAndChangeTheBoard() throws Exception {
        PlumberGamePlay p = start(2);
        // With no coins, the remove hint opens the watch-video offer wired to
        // AdDialogClickListener and leaves the board unchanged.
        p.removeHintButton.performClick();
        Fragment offer = watchVideoDialog(p);
        assertTrue(((BuyCoinsDialog) offer).watchVideoListener instanceof AdDialogClickListener);
        assertFalse(p.board.isRemoveHintUsed());
        ((DialogFragment) offer).getDialog().findViewById(R.id.closeButton).performClick();
        idle();

        // With 100 coins the remove hint costs 50, leaving 50 and disabling its button; a second
        // tap changes nothing, so it works once per level.
        p.wallet.addCoins(100);
        p.removeHintButton.performClick();
        assertEquals("50", p.coinsButton.getText().toString());
        assertFalse(p.removeHintButton.isEnabled());
        // (0,0) is an angle off the solution, (1,2) a solution tube
        assertEquals(PipeType.EMPTY, p.board.getTile(0, 0).getType());
        assertEquals(View.INVISIBLE, p.tileViews[0][0].getVisibility());
        assertNotNull(p.tileViews[0][0].getAnimation());
        assertEquals(PipeType.TUBE, p.board.getTile(1, 2).getType());
        p.removeHintButton.performClick();
        assertEquals(50, wallet().getCoins());

        // Two construct taps spend the remaining 50, so each costs 25; with 25 more a third tap
        // leaves every pipe the level lists at its rotation and locked, which solves the level.
        p.constructHintButton.performClick();
        p.constructHintButton.performClick();
        assertEquals(0, wallet().getCoins());
        p.wallet.addCoins(25);
        p.constructHintButton.performClick();
        for (HintStep s : p.levelData.getPipes()) {
            assertEquals(s.getRotation(), p.board.getTile(s.getRow(), s.getColumn()).getState());
            assertTrue(p.lockedTiles[s.getRow()][s.getColumn()]);
        }
        assertEquals("0", p.coinsButton.getText().toString());
        assertFalse(p.constructHintButton.isEnabled());
        assertTrue(p.levelSolved);
    }

    @Test
    public void soundMenuShareAndRewardedVideos() throws Exception {
        PlumberGamePlay p = start(1);
        // Each soundButton tap flips the setting the next started level reads: on, then off with
        // the sound_off picture, then on again.
        assertTrue(p.soundOn);
        p.soundButton.performClick();
        PlumberGamePlay q = start(1);
        assertFalse(q.soundOn);
        assertEquals(R.drawable.sound_off, shadowOf(q.soundButton.getBackground()).getCreatedFromResId());
        q.soundButton.performClick();
        q = start(1);
        assertTrue(q.soundOn);

        // The menu button leads to the watch-video offer; watching from it closes the offer and
        // pays 30, the video button on the screen pays 30 more, and the result dialog's
        // tenTimesButton another 30, with input unlocked in between.
        q.findViewById(R.id.menuButton).performClick();
        Dialog offer = ((DialogFragment) watchVideoDialog(q)).getDialog();
        offer.findViewById(R.id.watchVideoButton).performClick();
        assertNull(watchVideoDialog(q));
        assertEquals(30, wallet().getCoins());
        assertFalse(q.inputLocked);
        q.watchVideoButton.performClick();
        assertEquals(60, wallet().getCoins());
        assertEquals("60", q.coinsButton.getText().toString());
        assertEquals(View.VISIBLE, q.watchVideoButton.getVisibility());
        assertFalse(q.inputLocked);
        q.showResultDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.tenTimesButton).performClick();
        assertEquals(90, wallet().getCoins());

        // Sharing hands the store URL and hashtag to the share dialog; with no active network it
        // shows the no-connection toast and shares nothing.
        q.findViewById(R.id.shareButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.pipegame",
                SharedContent.shown.getContentUrl().toString());
        assertEquals("#plumbergame", SharedContent.shown.getShareHashtag().getHashtag());
        ConnectivityManager cm = (ConnectivityManager) q.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SharedContent.shown = null;
        q.findViewById(R.id.shareButton).performClick();
        assertNull(SharedContent.shown);
        assertEquals(q.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogEveryFewLevelsWhileNoHousingGameAndNotRated() throws Exception {
        // the housing dialog itself, with a listed game, is HousingTest's
        com.dralavia.plumbernew.housing_ad.GameConfig.maxScale = 2;
        // A cached game whose store link is not listed, with probability 1, so no housing dialog
        // is shown and the rate dialog may appear instead.
        GameInfo unknown = new GameInfo();
        unknown.webUrl = "market://details?id=com.example.unlisted";
        unknown.probability = 1;
        com.dralavia.plumbernew.housing_ad.GameConfig.cachedGames = new ArrayList<>(java.util.List.of(unknown));
        // Level 3 shows no dialog on start, level 2 shows the rate dialog, and once it is rated a
        // later start adds none, so only one dialog was ever shown.
        start(3);
        assertNull(ShadowDialog.getLatestDialog());
        PlumberGamePlay p = start(2);
        assertNull(p.getFragmentManager().findFragmentByTag("housing"));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.rateButton).performClick();
        start(2);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void hintTapWhileTheWaterRunsTakesNoCoinsAndChangesNoTile() throws Exception {
        PlumberGamePlay p = start(1);
        p.wallet.addCoins(100);
        // Turning every tile to the solution starts the water; a hint tap during the run must
        // neither charge coins, change the board, nor open an offer.
        turnToSolution(p);
        // (1,3) is a tube off level 1's solution, which the remove hint would empty
        p.removeHintButton.performClick();
        assertEquals(100, wallet().getCoins());
        assertFalse(p.board.isRemoveHintUsed());
        assertEquals(PipeType.TUBE, p.board.getTile(1, 3).getType());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
