/*
 * Decision callback for mt. It returns false only when b() is false, F is absent or F.c() is
 * false, b.a() holds, and either c() fails or D is null; every other case returns true.
 */
package com.facebook.ads.internal;

class Gd implements ec.c_2 {

  final mt a;

  Gd(mt owner) {
    this.a = owner;
  }

  @Override
  public boolean a() {
    if (this.a.b()) {
      return true;
    } else {
      boolean notBlocked = true;
      if (this.a.F != null) {
        notBlocked = !this.a.F.c();
      }

      if (notBlocked && this.a.b.a()) {
        if (this.a.c() && this.a.D != null) {
          // When c() holds and D exists, D is passed to b() before returning true.
          this.a.b(this.a.D);
          return true;
        } else {
          return false;
        }
      } else {
        return true;
      }
    }
  }
}
