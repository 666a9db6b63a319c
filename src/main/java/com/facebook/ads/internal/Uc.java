package com.facebook.ads.internal;

/**
 * nz.a_2 callback that updates the mh. a(String) sets j and the URL, and c(String) fills d to 100
 * and clears j. Progress from a(int) reaches d only while j is set.
 */
class Uc implements nz.a_2 {

    final mh a;

    Uc(mh host) {
        this.a = host;
    }

    @Override
    public void a(String url) {
        a.j = true;
        a.b.setUrl(url);
    }

    @Override
    public void b(String title) {
        a.b.setTitle(title);
    }

    @Override
    public void c(String url) {
        a.d.setProgress(100);
        a.j = false;
    }

    @Override
    public void a(int progress) {
        if (a.j) {
            a.d.setProgress(progress);
        }
    }
}
