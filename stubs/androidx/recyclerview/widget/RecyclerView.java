// Plain stand-in for AndroidX RecyclerView so the SDK fragments compile.
package androidx.recyclerview.widget;

import android.view.View;

public class RecyclerView {
    public static abstract class ViewHolder {
        /**
         * itemView is neither kept nor checked here, unlike AndroidX, which stores it in itemView
         * and throws on null.
         */
        protected ViewHolder(View itemView) {
        }
    }
}
