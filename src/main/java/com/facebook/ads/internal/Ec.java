/*
 * Task that resolves the app's minimum SDK level into kl.b, unless kl is already INITIALIZED. It
 * reads a stored value from preferences, or computes one and stores it.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

final class Ec implements Runnable {

  final Context a;

  Ec(Context context) {
    this.a = context;
  }

  @Override
  public void run() {
    if (kl.a != kl.a_2.INITIALIZED) {
      SharedPreferences preferences =
          this.a.getSharedPreferences(lx.a("FBAdPrefs", this.a), 0);
      int storedMinSdk = preferences.getInt("AppMinSdkVersion", -1);
      // -1 means no stored entry, so any stored value skips the computation.
      if (storedMinSdk != -1) {
        kl.b = storedMinSdk;
        kl.a = kl.a_2.INITIALIZED;
      } else {
        // API 24 and above compute the level with kl.d; older levels use kl.b.
        if (Build.VERSION.SDK_INT >= 24) {
          kl.b = kl.d(this.a);
        } else {
          kl.b = kl.b(this.a);
        }

        // kl is marked INITIALIZED only after the value is saved, so a later run reads it back
        // from preferences.
        preferences.edit().putInt("AppMinSdkVersion", kl.b).commit();
        kl.a = kl.a_2.INITIALIZED;
      }
    }
  }
}
