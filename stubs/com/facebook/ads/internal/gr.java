// Plain stand-in for Audience Network SDK type gr so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class gr<T> {
    abstract Class<T> a();
    abstract void a(T event);
}
