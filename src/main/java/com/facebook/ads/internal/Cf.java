/*
 * Dialog button listener that, when the owner has a listener k, passes it the two values held by
 * the captured entry.
 */
package com.facebook.ads.internal;

import android.content.DialogInterface;

class Cf implements DialogInterface.OnClickListener {

  final oh.a_2 b;
  final oh a;

  Cf(oh.a_2 entry, oh owner) {
    this.b = entry;
    this.a = owner;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    if (this.a.k != null) {
      this.a.k.k(this.b.b, this.b.c);
    }
  }
}
