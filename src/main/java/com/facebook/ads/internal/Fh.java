/*
 * Calls the owner's a(1, 0) on each re event.
 */
package com.facebook.ads.internal;

class Fh extends rf {

  final sc a;

  Fh(sc owner) {
    super();
    this.a = owner;
  }

  @Override
  public void a(re event) {
    this.a.a(1, 0);
  }
}
