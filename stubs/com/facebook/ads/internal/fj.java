// Plain stand-in for Audience Network SDK type fj so the SDK fragments compile.
package com.facebook.ads.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.locks.Lock;

class fj {
    static Lock d;
    Context e;
    Unk_fjF f;
    Unk_fjG g;

    SQLiteDatabase a() {
        return null;
    }
}
