/*
 * Calls the owner's e() each time this callback is invoked.
 */
package com.facebook.ads.internal;

class Fd implements mu.a_2 {

  final mt a;

  Fd(mt owner) {
    this.a = owner;
  }

  @Override
  public void a() {
    this.a.e();
  }
}
