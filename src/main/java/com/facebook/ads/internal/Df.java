/*
 * Click listener that calls the owner's s.a with its q field, false, and its t field.
 */
package com.facebook.ads.internal;

import android.view.View;

class Df implements View.OnClickListener {

  final ou a;

  Df(ou owner) {
    this.a = owner;
  }

  @Override
  public void onClick(View view) {
    this.a.s.a(this.a.q, false, this.a.t);
  }
}
