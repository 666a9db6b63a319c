// Stand-in for the Facebook SDK CallbackManager: passes activity results on to SDK callbacks.
package com.facebook;

import android.content.Intent;

/**
 * Receives the activity results meant for SDK callbacks. No request of these stand-ins goes
 * through an activity result (ShareDialog reports directly), so none is for it.
 */
public class CallbackManager {
    /**
     * Whether the result was for an SDK callback: never here.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Makes callback managers.
     */
    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
