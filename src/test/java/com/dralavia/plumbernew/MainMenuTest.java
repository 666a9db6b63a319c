/*
 * Launches MainMenu and checks its sizing, the running offer animation, the notification alarm,
 * the ad view, the remote-config values, and the settings, help and more-games buttons. The
 * @Before sets GameConfig statics to values that differ from the XML defaults, so each test can
 * see the menu overwrite them. loadDefaultValues is then called again to show how the saved JSON
 * map restores, partly overrides or leaves the values.
 */
package com.dralavia.plumbernew;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.dralavia.plumbernew.housing_ad.MoreGames;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private static final String PREFS = "com.dralavia.plumbernew.preferences";
    private static final String SAVED = "com.dralavia.plumbernew.DEFAULT_VALUES_PREFERENCES";

    @Before
    public void reset() {
        // These statics are process-wide and outlive a test, so each test starts from known
        // values; 1, 2, 3 and 5 differ from the defaults 180000, 900, 1.0 and 4.0 checked later,
        // so a match proves the menu replaced them.
        GameConfig.adsEnabled = true;
        GameConfig.bigAdFrequency = 1;
        GameConfig.saleDelaySeconds = 2;
        com.dralavia.plumbernew.housing_ad.GameConfig.defaultScale = 3;
        com.dralavia.plumbernew.housing_ad.GameConfig.maxScale = 5;
    }

    private static MainMenu open() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Idling the main looper runs work posted during setup before any assertion reads its
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    @Test
    public void mainMenuOpens() {
        MainMenu menu = open();
        int width = menu.getResources().getDisplayMetrics().widthPixels;
        int height = menu.getResources().getDisplayMetrics().heightPixels;
        View play = menu.findViewById(R.id.playButton);
        // The play button's height is 20% of the screen width, truncated to int: a 320-pixel width
        // gives (int)(64.0f) = 64.
        assertEquals((int) (width * 0.2f), play.getLayoutParams().height);
        assertEquals(height / 3, menu.findViewById(R.id.logoImageView).getLayoutParams().height);

        ImageView offer = menu.findViewById(R.id.dailyAnimImageView);
        assertTrue(((AnimationDrawable) offer.getBackground()).isRunning());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) menu.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Only the day and hour are changed, so minutes and seconds stay those of now; the
        // one-minute window absorbs the time between the menu scheduling the alarm and this line.
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DATE, 2);
        expected.set(Calendar.HOUR_OF_DAY, 19);
        assertTrue(Math.abs(alarm.getTriggerAtMs() - expected.getTimeInMillis()) < 60_000);
        // The alarm's pending intent must carry this exact action string.
        assertEquals("com.dralavia.plumbernew.notification",
                shadowOf(alarm.operation).getSavedIntent().getAction());

        assertEquals(View.VISIBLE, menu.findViewById(R.id.adView).getVisibility());

        // The remote values (the XML defaults) replace the game settings and are saved as JSON.
        assertEquals(180000L, GameConfig.bigAdFrequency);
        assertEquals(900L, GameConfig.saleDelaySeconds);
        assertEquals(1.0, com.dralavia.plumbernew.housing_ad.GameConfig.defaultScale, 0);
        assertEquals(4.0, com.dralavia.plumbernew.housing_ad.GameConfig.maxScale, 0);
        // Overwriting the values and then reloading shows that loadDefaultValues reads the JSON
        // saved at start, not the current statics.
        GameConfig.bigAdFrequency = 7;
        GameConfig.saleDelaySeconds = 8;
        menu.loadDefaultValues();
        assertEquals(180000L, GameConfig.bigAdFrequency);
        assertEquals(900L, GameConfig.saleDelaySeconds);
    }

    @Test
    public void savedDefaultsAndAdsOff() {
        // This is set before open, so the ad view is already hidden when the menu is created.
        GameConfig.adsEnabled = false;
        MainMenu menu = open();
        assertEquals(View.GONE, menu.findViewById(R.id.adView).getVisibility());

        // A partly saved map overrides only the values it holds.
        SharedPreferences prefs = menu.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // commit writes synchronously, so the loadDefaultValues call two lines below reads this
        // one-key map.
        prefs.edit().putString(SAVED, "{\"big_ad_frequency\": 5000}").commit();
        GameConfig.saleDelaySeconds = 8;
        menu.loadDefaultValues();
        assertEquals(5000L, GameConfig.bigAdFrequency);
        assertEquals(8L, GameConfig.saleDelaySeconds);

        // Nothing saved: the values are kept.
        prefs.edit().remove(SAVED).commit();
        // Once the key is removed, loadDefaultValues leaves bigAdFrequency at 9 instead of
        // resetting it.
        GameConfig.bigAdFrequency = 9;
        menu.loadDefaultValues();
        assertEquals(9L, GameConfig.bigAdFrequency);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void settingsResetsConsent() {
        // Under this test's German locale qualifier the settings button is visible, as asserted
        // below.
        MainMenu menu = open();
        ConsentInformation consent = ConsentInformation.a(menu);
        consent.setConsentStatus(ConsentStatus.PERSONALIZED);
        View settings = menu.findViewById(R.id.settingsButton);
        assertEquals(View.VISIBLE, settings.getVisibility());
        // Clicking settings puts consent back to UNKNOWN and shows the reset toast, so the earlier
        // PERSONALIZED choice is forgotten.
        settings.performClick();
        assertEquals(ConsentStatus.UNKNOWN, consent.getConsentStatus());
        assertEquals(menu.getString(R.string.reset_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpStartsTutorialAndMoreGamesOpens() {
        MainMenu menu = open();
        menu.findViewById(R.id.helpButton).performClick();
        // getNextStartedActivity removes the intent from the queue, so the later call sees only
        // the more-games click.
        Intent tutorial = shadowOf(menu).getNextStartedActivity();
        assertEquals(TrainingScreenGamePlay.class.getName(), tutorial.getComponent().getClassName());
        // The tutorial must open as level 1; the default 0 would show if the extra were missing.
        assertEquals(1, tutorial.getIntExtra("com.dralavia.plumbernew.levelnum", 0));

        menu.findViewById(R.id.moreGamesButton).performClick();
        assertEquals(MoreGames.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
