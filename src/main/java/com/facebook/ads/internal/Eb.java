/*
 * Sets the owner's q flag to true, then hands p's current value to k if k is set.
 */
package com.facebook.ads.internal;

class Eb implements qr.a_2 {

  final hq a;

  Eb(hq owner) {
    this.a = owner;
  }

  @Override
  public void a() {
    this.a.q.set(true);
    if (this.a.k != null) {
      this.a.k.a(this.a.p.get());
    }
  }
}
