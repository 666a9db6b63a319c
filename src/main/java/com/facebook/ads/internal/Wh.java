package com.facebook.ads.internal;

/**
 * On each rg event, sets the checkable e of the sk to unchecked.
 */
class Wh extends rh {

    final sk a;

    Wh(sk view) {
        this.a = view;
    }

    @Override
    public void a(rg event) {
        a.e.setChecked(false);
    }
}
