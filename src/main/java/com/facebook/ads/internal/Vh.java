package com.facebook.ads.internal;

/**
 * On each re event, sets the checkable e of the sk to checked.
 */
class Vh extends rf {

    final sk a;

    Vh(sk view) {
        this.a = view;
    }

    @Override
    public void a(re event) {
        a.e.setChecked(true);
    }
}
