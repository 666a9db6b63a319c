// Stand-in for the AndroidX TaskStackBuilder (obfuscated androidx.core.app.n): hands each call on
// to android.app.TaskStackBuilder.
package androidx.core.app;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

/**
 * Builds the back stack behind a notification's target activity.
 */
public class n {

    private final TaskStackBuilder builder;

    private n(Context context) {
        builder = TaskStackBuilder.create(context);
    }

    /** A new, empty stack. */
    public static n a(Context context) {
        return new n(context);
    }

    /** Adds the manifest parents of the activity class. */
    public n a(Class<?> activityClass) {
        builder.addParentStack(activityClass);
        return this;
    }

    /** Adds the intent on top of the stack. */
    public n a(Intent intent) {
        builder.addNextIntent(intent);
        return this;
    }

    /** A pending intent that starts the whole stack. */
    public PendingIntent a(int requestCode, int flags) {
        return builder.getPendingIntent(requestCode, flags);
    }
}
