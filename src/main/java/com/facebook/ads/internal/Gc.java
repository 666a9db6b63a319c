/*
 * Dialog click listener that delegates each click, with the same dialog and button index, to the
 * wrapped listener.
 */
package com.facebook.ads.internal;

import android.content.DialogInterface;

final class Gc implements DialogInterface.OnClickListener {

  final DialogInterface.OnClickListener a;

  Gc(DialogInterface.OnClickListener listener) {
    this.a = listener;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    this.a.onClick(dialogInterface, which);
  }
}
