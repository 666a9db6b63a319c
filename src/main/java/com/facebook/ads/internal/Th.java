package com.facebook.ads.internal;

/**
 * On each qy event, sets the checkable f of the sh to checked.
 */
class Th extends qz {

    final sh a;

    Th(sh toggle) {
        this.a = toggle;
    }

    @Override
    public void a(qy event) {
        a.f.setChecked(true);
    }
}
