/*
 * Click listener that calls the captured controller's d() on each click.
 */
package com.facebook.ads.internal;

import android.view.View;

class Ge implements View.OnClickListener {

  final nf b;
  final ec a;

  Ge(nf owner, ec controller) {
    this.b = owner;
    this.a = controller;
  }

  @Override
  public void onClick(View view) {
    this.a.d();
  }
}
