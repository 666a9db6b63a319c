/*
 * Relays callbacks from the ht host's loading path to its i and k members, and skips each one
 * while its target is null.
 */
package com.facebook.ads.internal;

import com.facebook.ads.internal.adapters.AdAdapter;

class Mb extends o {
    final ht a;

    Mb(ht host) {
        this.a = host;
    }

    @Override
    public void a(ib error) {
        if (this.a.i != null) {
            this.a.i.a(error);
        }
    }

    @Override
    public void b() {
        // Always throws IllegalStateException, so nothing may route b() here.
        throw new IllegalStateException("Native ads manager their own impressions.");
    }

    @Override
    public void a(AdAdapter adAdapter) {
        if (this.a.k != null) {
            this.a.k.e();
        }
    }

    @Override
    public void a(v adapter) {
        ht.access$3800(this.a, adapter, true);
        // One Lb built around this relay is shared by every ad that adapter.v() returns. Nothing
        // is attached when there is no listener or v() is null.
        if (this.a.i != null && adapter.v() != null) {
            Lb listener = new Lb(this);
            for (ht ad : adapter.v()) {
                ht.access$4000(ad, listener);
            }
        }
    }

    @Override
    public void a() {
        if (this.a.i != null) {
            this.a.i.b();
        }
    }
}
