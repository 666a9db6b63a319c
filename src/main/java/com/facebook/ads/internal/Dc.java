/*
 * Finds a resumed activity by reading the framework's private activity bookkeeping through
 * reflection.
 */
package com.facebook.ads.internal;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

class Dc {

    // Returns the first activity of the current process that is not paused, or null.
    static Activity a() {
        Activity activity = null;

        try {
            // Gets the process-wide ActivityThread from its static currentActivityThread method,
            // because the platform offers no public API for it.
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread", new Class[0])
                    .invoke((Object) null, new Object[0]);
            // mActivities holds one record per live activity. setAccessible is needed because the
            // field is private.
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            if (activities != null) {
                // When several activities are unpaused, the map's iteration order decides which
                // one is returned.
                Iterator iterator = activities.values().iterator();

                while (iterator.hasNext()) {
                    Object record = iterator.next();
                    Class recordClass = record.getClass();
                    // Each record's private paused flag is read reflectively. The first record
                    // whose flag is false supplies its activity field as the result.
                    Field pausedField = recordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(record)) {
                        Field activityField = recordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        activity = (Activity) activityField.get(record);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ;
        }

        return activity;
    }
}
