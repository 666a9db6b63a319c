// Stand-in for the support library's FragmentActivity (obfuscated b.i.a.k): the app's screens only
// need a plain Activity under this name.
package b.i.a;

import android.app.Activity;

/**
 * Activity base class of MainMenu, DailyPuzzlesActivity and PackagesMenuActivity.
 */
public class k extends Activity {
}
