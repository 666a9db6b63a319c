/*
 * Forwards each qy event to the owner's h under the key "videoInterstitalEvent".
 */
package com.facebook.ads.internal;

class Ee extends qz {

  final nf a;

  Ee(nf owner) {
    super();
    this.a = owner;
  }

  @Override
  public void a(qy event) {
    this.a.h.a("videoInterstitalEvent", event);
  }
}
