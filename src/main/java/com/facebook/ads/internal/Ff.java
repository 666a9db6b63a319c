/*
 * Switches the owner's content layout into end-card mode when invoked.
 */
package com.facebook.ads.internal;

class Ff implements mn.b_2 {

  final pa a;

  Ff(pa owner) {
    this.a = owner;
  }

  @Override
  public void a() {
    this.a.setupContentLayoutForEndCard(true);
  }
}
