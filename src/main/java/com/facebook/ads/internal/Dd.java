/*
 * Condition callback that returns true exactly when the owner's n flag is false.
 */
package com.facebook.ads.internal;

class Dd implements ec.c_2 {

  final ms a;

  Dd(ms owner) {
    this.a = owner;
  }

  @Override
  public boolean a() {
    return !this.a.n;
  }
}
