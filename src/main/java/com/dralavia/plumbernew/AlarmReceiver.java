/*
 * Broadcast receiver that, on each alarm, fetches the current time from a remote server and posts
 * a bonus notification only when the device clock is within 36 hours of that time. onReceive keeps
 * the broadcast alive with goAsync and starts TimeSyncTask. doInBackground fills the shared
 * serverTime field off the main thread, and onPostExecute then compares it with the device time on
 * the main thread. The pending result from goAsync is finished at the end of onPostExecute on both
 * branches, so each broadcast runs in the order receive, fetch, compare, finish.
 */
package com.dralavia.plumbernew;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import org.json.JSONObject;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set to true when the background fetch starts and back to false in its finally block, so it
     * is true only while doInBackground is running.
     */
    private boolean syncing;
    private Context context;
    /**
     * Server time in epoch milliseconds, written by doInBackground and read by onPostExecute; it
     * stays at its default of 0 when the fetch fails before the "time" value is parsed.
     */
    private long serverTime;
    /**
     * Handle returned by goAsync; it must be finished exactly once, which onPostExecute does as
     * its last step.
     */
    private PendingResult pendingResult;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // goAsync lets the broadcast outlive onReceive, so the network task can finish before the
        // system treats the receiver as done.
        pendingResult = goAsync();
        new TimeSyncTask().execute();
    }

    private class TimeSyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            long deviceTime = Calendar.getInstance().getTime().getTime();
            Log.i("CALENDAR DEVICE", "" + deviceTime);
            Log.i("CALENDAR REAL", "" + serverTime);
            // The limit is 36 * 60 * 60 * 1000 = 129,600,000 ms. If the device clock runs 2 hours
            // fast, diff is 7,200,000 and the notification is posted. If the fetch failed and
            // serverTime is still 0, diff is about the whole device epoch time, far above the
            // limit, so nothing is posted.
            long diff = Math.abs(serverTime - deviceTime);
            if (diff < 36 * 60 * 60 * 1000) {
                Log.i("CALENDAR OK REWARDED", "" + (serverTime - deviceTime) / 24 * 60 * 60 * 1000);

                // The extra marks the launch as coming from this notification, so the menu can
                // tell it apart from a normal start.
                Intent intent = new Intent(AlarmReceiver.this.context, MainMenu.class);
                intent.putExtra("com.dralavia.plumbernew.isfromnotification", true);

                androidx.core.app.n stackBuilder = androidx.core.app.n.a(AlarmReceiver.this.context);
                stackBuilder.a(MainMenu.class);
                stackBuilder.a(intent);
                // Request code 0 with FLAG_UPDATE_CURRENT means a later alarm reuses any existing
                // matching PendingIntent and replaces its extras instead of creating a second one.
                PendingIntent pendingIntent = stackBuilder.a(0, PendingIntent.FLAG_UPDATE_CURRENT);

                androidx.core.app.i.c_2 mBuilder = new androidx.core.app.i.c_2(AlarmReceiver.this.context);
                mBuilder.c(AlarmReceiver.this.context.getString(R.string.app_name));
                // The bonus message string is formatted with the number 40 as its argument.
                mBuilder.b(String.format(AlarmReceiver.this.context.getString(R.string.notification_bonus_message), 40));
                mBuilder.a(Notification.DEFAULT_ALL);
                mBuilder.a(BitmapFactory.decodeResource(AlarmReceiver.this.context.getResources(), R.mipmap.icon));
                mBuilder.c(R.mipmap.icon);
                mBuilder.b(Notification.PRIORITY_HIGH);
                mBuilder.a(true);
                mBuilder.a(pendingIntent);
                Notification notification = mBuilder.a();
                // FLAG_AUTO_CANCEL removes the notification once the user taps it.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                NotificationManager notifyMgr = (NotificationManager) AlarmReceiver.this.context.getSystemService(Context.NOTIFICATION_SERVICE);
                // A fixed notification id means each new notification replaces the previous one
                // rather than stacking.
                notifyMgr.notify(11101001, notification);
            } else {
                Log.i("CALENDAR JULIK ", "" + (serverTime - deviceTime) / 24 * 60 * 60);
            }
            // Runs after both branches; skipping it would leave the broadcast pending until the
            // system times it out.
            pendingResult.finish();
        }

        @Override
        protected Void doInBackground(Void... params) {
            syncing = true;

            HttpURLConnection conn = null;
            OutputStream os = null;
            BufferedReader in = null;

            try {
                URL requestUrl = new URL("http://www.timeserver.example/php/time.php");
                conn = (HttpURLConnection) requestUrl.openConnection();
                conn.setDoInput(true);
                // The request sends the empty JSON object "{}" as its body before it reads the
                // response.
                conn.setDoOutput(true);
                conn.setRequestMethod("GET");
                // Only the connect timeout is set, at 1000 ms; no read timeout is set here.
                conn.setConnectTimeout(1000);
                byte[] data = new JSONObject().toString().getBytes("UTF-8");
                os = conn.getOutputStream();
                os.write(data);
                in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // Only the first response line is parsed, and it must be a JSON object with a long
                // "time" field; any other shape throws and lands in the catch below.
                JSONObject jsonObject = new JSONObject(in.readLine());
                serverTime = jsonObject.getLong("time");
                Log.d("TIME_LOCAL", "from server: " + serverTime);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                syncing = false;
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(15 * 1000); // wait 15 sec before closing the reader
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A zero here means the fetch never stored a server time.
                if (serverTime == 0)
                    Log.d("TIME_LOCAL", "local: " + serverTime);
            }
            return null;
        }
    }
}
