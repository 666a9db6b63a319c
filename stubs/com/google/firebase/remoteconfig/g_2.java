// Stand-in for Firebase Remote Config (obfuscated com.google.firebase.remoteconfig.g_2). There is
// no server: a fetch always succeeds and brings the defaults, which activation makes the active
// values.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.XmlResourceParser;

import c.b.b.b.i.h;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Remote config of the running application: f() instance, a(o) settings, a(int) defaults from an
 * XML resource, a(long) fetch, b() activate, a(String) a value as a long.
 */
public class g_2 {

    private static g_2 instance;

    private final Application application;
    private o settings;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activeValues = new HashMap<>();

    private g_2(Application application) {
        this.application = application;
    }

    /** The instance of the running application (callers give no Context, so it is looked up). */
    public static synchronized g_2 f() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new g_2(application);
        }
        return instance;
    }

    public void a(o settings) {
        // The settings are stored but never read, so developer mode changes nothing in this stub,
        // unlike Firebase, where it relaxes fetch throttling.
        this.settings = settings;
    }

    /**
     * Reads the defaults from an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
     */
    public void a(int xmlResourceId) {
        XmlResourceParser parser = application.getResources().getXml(xmlResourceId);
        try {
            String key = null;
            String value = null;
            int event = parser.getEventType();
            for (; event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("entry")) {
                    defaults.put(key, value);
                    key = null;
                    value = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Unreadable remote config defaults", e);
        } finally {
            parser.close();
        }
    }

    /** Fetches values at most cacheExpirationSeconds old; with no server this always succeeds. */
    public h<Void> a(long cacheExpirationSeconds) {
        return new h<>(true);
    }

    /** Makes the fetched values, here the defaults, the active ones. */
    public boolean b() {
        activeValues.putAll(defaults);
        return true;
    }

    /** The active value of the key as a long, else its default, else 0. */
    public long a(String key) {
        String value = activeValues.containsKey(key) ? activeValues.get(key) : defaults.get(key);
        return value == null ? 0L : Long.parseLong(value.trim());
    }
}
