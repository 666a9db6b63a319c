/*
 * Runs only once both the toolbar y and the listener A exist. It then sets a cross close button,
 * attaches A, and calls y.a(true).
 */
package com.facebook.ads.internal;

class Gf implements Runnable {

  final pa a;

  Gf(pa owner) {
    this.a = owner;
  }

  @Override
  public void run() {
    if (this.a.y != null && this.a.A != null) {
      this.a.y.setCloseButtonStyle(mn.a_2.CROSS);
      this.a.y.setToolbarListener(this.a.A);
      this.a.y.a(true);
    }
  }
}
