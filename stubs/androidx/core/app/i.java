// Stand-in for the AndroidX NotificationCompat (obfuscated androidx.core.app.i): its builder hands
// each call on to android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Holds the notification builder c_2.
 */
public class i {

    /**
     * Notification builder: c(text) title, b(text) text, a(int) defaults, a(Bitmap) large icon,
     * c(int) small icon, b(int) priority, a(boolean) auto cancel, a(PendingIntent) content intent,
     * a() build.
     */
    public static class c_2 {

        private final Notification.Builder builder;

        @SuppressWarnings("deprecation")
        public c_2(Context context) {
            builder = new Notification.Builder(context);
        }

        public c_2 c(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public c_2 b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        @SuppressWarnings("deprecation")
        public c_2 a(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        public c_2 a(Bitmap largeIcon) {
            builder.setLargeIcon(largeIcon);
            return this;
        }

        public c_2 c(int smallIcon) {
            builder.setSmallIcon(smallIcon);
            return this;
        }

        @SuppressWarnings("deprecation")
        public c_2 b(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public c_2 a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public c_2 a(PendingIntent contentIntent) {
            builder.setContentIntent(contentIntent);
            return this;
        }

        public Notification a() {
            return builder.build();
        }
    }
}
