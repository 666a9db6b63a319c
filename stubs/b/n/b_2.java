// Stand-in for the support library's multidex Application (obfuscated b.n.b_2): a plain
// Application under this name.
package b.n;

import android.app.Application;

/**
 * Application base class of MyApplication.
 */
public class b_2 extends Application {
}
