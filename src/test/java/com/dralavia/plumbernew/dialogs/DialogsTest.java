/*
 * Drives the main menu under Robolectric to check its daily offer, rate and play services dialogs,
 * and the way the daily offer picks its pack. Before each test, setUp fixes the offer's day, signs
 * out and builds a fresh MainMenu. Each click that opens or changes a dialog is followed by
 * idle(), so work posted to the main looper and fragment transactions run before the asserts.
 * Fragment dialogs are found by tag through shownDialog, while the rate dialog is taken as the
 * latest dialog shown. The offline cases clear the active network in the ConnectivityManager
 * shadow.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.MainMenu;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.Wallet;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.achievement.Achievements;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main menu's dialogs: daily offer, rate, play services; and the daily offer's pack rule.
 * German locale: a first launch in the EEA asks no time server, so no daily reward or day from a
 * server changes the coins or the offer's day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-rDE")
public class DialogsTest {
    private static final int DAY = 100; // day 100 of the year offers pack 1 (2000 coins)
    private MainMenu menu;

    @Before
    public void setUp() {
        // Set before the menu is built; the offer test expects pack index 1 for this day.
        GameConfig.dailyDayOfYear = DAY;
        GameConfig.signedIn = false;
        GameConfig.adsEnabled = true;
        // Runs before the menu starts, together with signedIn false, so the play services tests
        // begin signed out.
        c.b.b.b.a.a.a_2.j.signOut(new GoogleApiClient.Builder(null).a());
        // setup() takes the activity through create, start and resume; idle() then runs the tasks
        // queued during startup.
        menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        idle();
    }

    @Test
    public void dailyOfferShowsTheDaysPackBuysNothingAndOpensAgainAfterClose() {
        // Taken before the buy click, so the later assert shows that the click left the coin count
        // unchanged.
        int coins = coins();
        menu.findViewById(R.id.dailyAnimImageView).performClick();
        idle();
        Dialog offer = shownDialog("offerDialog");
        // Pack 1 for day 100 goes with the sale_2000 background checked next.
        assertEquals(1, DailyOfferDialog.getOfferIndex());
        // getCreatedFromResId gives the drawable resource the background was inflated from.
        assertEquals(R.drawable.sale_2000,
                shadowOf(offer.findViewById(R.id.saleItem).getBackground()).getCreatedFromResId());

        offer.findViewById(R.id.newPriceButton).performClick();
        idle();
        assertEquals(coins, coins());

        offer.findViewById(R.id.closeButton).performClick();
        idle();
        assertFalse(offer.isShowing());
        // The timer text is a second way to open the offer; after a close, the fragment must show
        // again under the same tag.
        menu.findViewById(R.id.dailyTimerText).performClick();
        idle();
        assertTrue(shownDialog("offerDialog").isShowing());
    }

    @Test
    public void pickOfferIndexGivesEachDayOneStoredPack() {
        // The preferences file and key must match the ones pickOfferIndex writes, or the
        // stored-value assert reads the -1 default.
        SharedPreferences prefs = menu.getSharedPreferences("com.dralavia.plumbernew.preferences", 0);
        Set<Integer> packs = new HashSet<>();
        // Running from -1 to 366 covers a day below the year's range, the leap day and one past
        // it.
        for (int day = -1; day <= 366; day++) {
            GameConfig.dailyDayOfYear = day;
            int pack = DailyOfferDialog.pickOfferIndex(menu);
            assertTrue("day " + day, pack >= 0 && pack < DailyOfferDialog.saleDrawables.length);
            // A second call on the same day must give the same pack.
            assertEquals("day " + day, pack, DailyOfferDialog.pickOfferIndex(menu));
            assertEquals("day " + day, pack, prefs.getInt("com.dralavia.plumbernew.DAILY_OFFER_ITEM_INDEX", -1));
            packs.add(pack);
        }
        // Over these 368 days exactly four different packs come up.
        assertEquals(4, packs.size());
    }

    @Test
    public void rateMarksRatedAndOpensTheStore() {
        Dialog rate = openRateDialog();
        rate.findViewById(R.id.rateButton).performClick();
        // The rated flag is set by the click itself, before the store activity is checked.
        assertTrue(rated());
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.dralavia.plumbernew"), store.getData());
        // Rating closes the dialog.
        assertFalse(rate.isShowing());
    }

    @Test
    public void rateOfflineToastsAndNotNowOrCloseDismissWithoutRating() {
        Dialog rate = openRateDialog();
        // Not now and close each dismiss the dialog, so it is opened again before the next button.
        rate.findViewById(R.id.not_now_button).performClick();
        assertFalse(rate.isShowing());
        rate = openRateDialog();
        rate.findViewById(R.id.closeButton).performClick();
        assertFalse(rate.isShowing());
        assertFalse(rated());

        // From here on the app sees no active network.
        goOffline();
        rate = openRateDialog();
        rate.findViewById(R.id.rateButton).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(rate.isShowing());
        // Even offline, the click sets the rated flag, while it only toasts and the dialog stays
        // open.
        assertTrue(rated());
    }

    @Test
    public void signInThenLeaderboardAndAchievementsOpenTheirScreens() {
        Dialog play = openPlayServices();
        play.findViewById(R.id.signInButton).performClick();
        Intent signIn = shadowOf(menu).getNextStartedActivity();
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, signIn.getAction());
        // Feeds the sign-in result back to the menu as if the sign-in screen returned OK with the
        // display name Ann.
        shadowOf(menu).receiveResult(signIn, android.app.Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInApi.EXTRA_DISPLAY_NAME, "Ann"));
        idle();
        // The greeting uses the returned display name.
        assertEquals("Hello, Ann!", ((TextView) play.findViewById(R.id.titleTextView)).getText().toString());

        play.findViewById(R.id.leaderboardButton).performClick();
        Intent board = shadowOf(menu).getNextStartedActivity();
        assertEquals(com.google.android.gms.games.c.a_2.ACTION_SHOW_LEADERBOARD, board.getAction());
        assertEquals("leaderboard_points",
                board.getStringExtra(com.google.android.gms.games.c.a_2.EXTRA_LEADERBOARD_ID));
        play.findViewById(R.id.achievementsButton).performClick();
        assertEquals(Achievements.ACTION_SHOW_ACHIEVEMENTS, shadowOf(menu).getNextStartedActivity().getAction());
    }

    @Test
    public void signedOutButtonsStartSignInAndOfflineToasts() {
        Dialog play = openPlayServices();
        play.findViewById(R.id.leaderboardButton).performClick();
        // While signed out, the leaderboard and achievements buttons start sign-in instead of
        // their screens.
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, shadowOf(menu).getNextStartedActivity().getAction());
        play.findViewById(R.id.achievementsButton).performClick();
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, shadowOf(menu).getNextStartedActivity().getAction());

        goOffline();
        play.findViewById(R.id.signInButton).performClick();
        // Offline, sign-in only toasts and starts no activity.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    private Dialog openRateDialog() {
        menu.findViewById(R.id.rateButton).performClick();
        idle();
        // The rate dialog is not looked up by tag; it is the dialog shown most recently.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private Dialog openPlayServices() {
        menu.findViewById(R.id.playServicesButton).performClick();
        idle();
        return shownDialog("play_services");
    }

    private Dialog shownDialog(String tag) {
        // A platform DialogFragment, because the menu uses getFragmentManager and not the support
        // manager.
        Dialog dialog = ((android.app.DialogFragment) menu.getFragmentManager().findFragmentByTag(tag)).getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private boolean rated() {
        // The rated flag lives in its own preferences file, apart from the game's preferences.
        return menu.getSharedPreferences("com.dralavia.plumbernew.RATE_NAME", 0)
                .getBoolean("com.dralavia.plumbernew.APP_RATED", false);
    }

    private int coins() {
        // A new Wallet is built on each call, so every read reflects what the app stored up to
        // that point.
        return new Wallet("com.dralavia.plumbernew", menu.getApplicationContext()).getCoins();
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) menu.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With null network info, the app finds no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
