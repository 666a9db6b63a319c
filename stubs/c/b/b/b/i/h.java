// Stand-in for the Play services Task (obfuscated c.b.b.b.i.h): a task that has already finished,
// successfully or not; listeners hear of it on the main thread.
package c.b.b.b.i;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A finished task: e() tells whether it succeeded; a(activity, listener) adds a completion listener.
 */
public class h<T> {

    private final boolean successful;

    public h(boolean successful) {
        this.successful = successful;
    }

    public boolean e() {
        return successful;
    }

    /** The listener is called from the main looper, after the caller's current work. */
    public h<T> a(Activity activity, c_2<T> listener) {
        // The activity is ignored. In Play services it scopes the listener, which is removed when
        // the activity stops.
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
