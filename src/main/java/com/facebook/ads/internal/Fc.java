/*
 * Countdown tick that runs once per second while km.c() holds. It decrements c, reports the new
 * value, and reschedules itself.
 */
package com.facebook.ads.internal;

class Fc implements Runnable {

  final km a;

  Fc(km countdown) {
    this.a = countdown;
  }

  @Override
  public void run() {
    if (this.a.c()) {
      this.a.c--;
      this.a.b.a(this.a.c);
      // At zero, the e flag makes sure the completion callback a() fires only once; d is then
      // cleared.
      if (this.a.c == 0 && !this.a.e) {
        this.a.e = true;
        this.a.b.a();
        this.a.d = false;
      }

      this.a.a.postDelayed(this, 1000L);
    }
  }
}
