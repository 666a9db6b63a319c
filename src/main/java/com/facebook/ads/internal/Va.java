/*
 * Database task that writes one record through i.g.a inside a transaction and returns the key it
 * yields, or null. b() holds fj.d for the whole write. On any exception it records DATABASE_INSERT
 * through a(...), logs through ma.b, and falls through to return null.
 */
package com.facebook.ads.internal;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Map;

class Va extends Wa {

    final fj i;
    final String b;
    final int c;
    final String d;
    final double e;
    final double f;
    final String g;
    final Map h;

    Va(fj dbHelper, String table, int conflictMode, String key,
                       double scoreMin, double scoreMax, String label, Map values) {
        this.i = dbHelper;
        this.b = table;
        this.c = conflictMode;
        this.d = key;
        this.e = scoreMin;
        this.f = scoreMax;
        this.g = label;
        this.h = values;
    }

    @Override
    public Object a() {
        return b();
    }

    public String b() {
        // A null or empty table returns null without taking the lock or opening the database.
        if (TextUtils.isEmpty(b)) {
            return null;
        }

        fj.d.lock();

        SQLiteDatabase db = null;
        try {
            db = i.a();
            db.beginTransaction();

            String key = i.g.a(i.f.a(b),
                    c, d, e, f, g, h);

            // Marking success here makes the endTransaction in finally commit. An exception thrown
            // before this line leaves the transaction unmarked, so it is rolled back.
            db.setTransactionSuccessful();
            return key;

        } catch (Exception exception) {
            a(fl.a_2.DATABASE_INSERT);
            ma.b(i.e, "database", mb.v, new mc(exception));

        } finally {
            // The transaction is always closed and the shared lock released.
            if (db != null && db.isOpen()) {
                try {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                } catch (Exception exception) {
                    ma.b(i.e, "database", mb.x, new mc(exception));
                }
            }

            fj.d.unlock();
        }

        return null;
    }
}
