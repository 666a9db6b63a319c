/*
 * Calls the owner's e.d() on every ra event and ignores the event's content.
 */
package com.facebook.ads.internal;

class Fe extends rb {

  final nf a;

  Fe(nf owner) {
    super();
    this.a = owner;
  }

  @Override
  public void a(ra event) {
    this.a.e.d();
  }
}
