/*
 * Success callback for request hf. It stores the result under the request type's name unless the
 * type is VIDEO or gv.a refuses, then signals f.a() or f.b() according to hf.f().
 */
package com.facebook.ads.internal;

class Db extends fg<String> {

  final hi b;
  final hf a;

  Db(hi owner, hf request) {
    super();
    this.b = owner;
    this.a = request;
  }

  @Override
  public void a(String result) {
    super.a(result);
    if (gv.a(this.b.h) && this.a.h() != hl.VIDEO) {
      this.b.i.a(this.a.h().toString(), result);
    }
    if (this.a.f()) {
      this.b.f.a();
    } else {
      this.b.f.b();
    }
  }

  @Override
  public void a(int code, String message) {
    super.a(code, message);
  }
}
