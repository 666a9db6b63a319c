/*
 * Forwards each re event to the owner's h under the key "videoInterstitalEvent".
 */
package com.facebook.ads.internal;

class De extends rf {

  final nf a;

  De(nf owner) {
    super();
    this.a = owner;
  }

  @Override
  public void a(re event) {
    this.a.h.a("videoInterstitalEvent", event);
  }
}
