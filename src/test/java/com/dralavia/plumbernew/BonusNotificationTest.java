/*
 * Robolectric tests of the bonus notification, run against a TimeServer whose time each test can
 * fix or stop. setUp starts the server, builds MainMenu so it schedules its alarm, and drains the
 * background work of its start. fireAlarm then sends that alarm by hand and returns what was
 * posted, and openFrom replays the notification's content intent into a fresh MainMenu. tearDown
 * stops the server after every test.
 */
package com.dralavia.plumbernew;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.TimeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The bonus notification: MainMenu's alarm, AlarmReceiver's time check and the 40-coin bonus. */
@RunWith(RobolectricTestRunner.class)
public class BonusNotificationTest {
    /**
     * One hour in milliseconds, used to move the server's time to either side of the 36-hour
     * window.
     */
    private static final long HOUR = 3_600_000L;

    private TimeServer time;
    private MainMenu menu;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        GameConfig.adsEnabled = false; // no games list is fetched
        time = TimeServer.startForApp();
        menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        // The menu's start-up AsyncTasks are drained before the notification manager is read, so
        // each test begins from a finished start.
        DailyTest.finishBackgroundTasks();
        notifications = menu.getSystemService(NotificationManager.class);
    }

    @After
    public void tearDown() {
        time.stop();
    }

    /** Fires the alarm MainMenu scheduled and waits for AlarmReceiver (it sleeps 15 s). */
    private Notification fireAlarm() throws Exception {
        // The alarm's PendingIntent is sent directly instead of the clock being advanced; idling
        // the main looper then delivers the broadcast to AlarmReceiver.
        shadowOf(menu.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // finishBackgroundTasks waits up to 25 s, which covers the receiver's 15 s sleep; the
        // lookup by id returns null when nothing was posted.
        DailyTest.finishBackgroundTasks();
        return shadowOf(notifications).getNotification(11101001);
    }

    private MainMenu openFrom(Notification notification) {
        // The content intent can hold a stack of intents, and the last one is the activity the
        // notification opens, so it is copied into a new MainMenu.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return Robolectric.buildActivity(MainMenu.class, new Intent(intents[intents.length - 1])).setup().get();
    }

    @Test
    public void alarmPostsTheNotificationWhichPaysFortyCoinsOnceADay() throws Exception {
        Notification notification = fireAlarm();
        assertEquals(menu.getString(R.string.notification_bonus_message, 40),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        time.stop(); // no daily reward in between
        int before = DailyTest.coins();

        MainMenu opened = openFrom(notification);
        // MainMenu shows the bonus under the tag "Bonus Coins"; its text is compared with the
        // strings it is built from, with 40 between them.
        DialogFragment dialog = (DialogFragment) opened.getFragmentManager().findFragmentByTag("Bonus Coins");
        assertEquals(menu.getString(R.string.youhavegot) + " 40 " + menu.getString(R.string.coins),
                ((TextView) dialog.getDialog().findViewById(R.id.rewardText)).getText().toString());
        assertEquals(before + 40, DailyTest.coins());

        // Opening the same notification a second time must neither show the bonus dialog again nor
        // pay a second 40 coins.
        MainMenu again = openFrom(notification);
        assertNull(again.getFragmentManager().findFragmentByTag("Bonus Coins"));
        assertEquals(before + 40, DailyTest.coins());
    }

    @Test
    public void notificationOnlyWithin36HoursOfTheServerTime() throws Exception {
        // The server is first 35 hours behind the device clock, inside the window, so the alarm
        // posts; then 37 hours ahead, outside it, so nothing is posted.
        time.setFixedTime(System.currentTimeMillis() - 35 * HOUR);
        assertNotNull(fireAlarm());
        // Clears the first notification so the null check after the second alarm sees only what
        // that alarm posted.
        notifications.cancelAll();
        time.setFixedTime(System.currentTimeMillis() + 37 * HOUR);
        assertNull(fireAlarm());
    }
}
