/*
 * Container that shows a Pf overlay (b) above a web view (j), with an mn bar held in the strip d.
 * The overlay is hidden and j loads the callback's URL either at construction or when the
 * overlay's Lf callback fires. Every touch goes through a(MotionEvent): it clicks k, or the
 * swipe-up button c, when hit while the overlay is visible, and otherwise logs the touch through
 * e. The na parent, held weakly from onAttachedToWindow, receives back-navigation and reveal
 * calls. Layout mode l decides back handling and whether the mn bar is placed.
 */
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

class Mf extends ph {
    /**
     * Height in pixels of the progress strip: four times lg.b, truncated to int.
     */
    private static final int a = (int) (lg.b * 4.0f);
    /**
     * Whether the last ACTION_DOWN landed on c while the overlay was visible. It is checked on
     * ACTION_UP.
     */
    private boolean n;
    /**
     * Set in onAttachedToWindow only when the parent is an na. Being weak, it does not keep the
     * parent reachable.
     */
    WeakReference<na> o;
    boolean m = true;
    final hh e;
    private final sf k;
    final sy g;
    final String f;
    final le h;
    private final String i;
    /**
     * Layout mode from environment.k(). The values 1 and 2 select the back-navigation behaviour in
     * c().
     */
    private final int l;
    private final FrameLayout d;
    private final nz j;
    final Pf b;
    /**
     * Swipe-up button taken from the overlay. It may be null, which a(MotionEvent, View) and a()
     * tolerate.
     */
    private final pi c;

    public Mf(oz environment, au adData, int width, int height, j loadUrlCallback, boolean loadUrl) {
        super(environment.a());
        this.e = environment.b();
        this.k = (sf) environment.i();
        this.g = environment.e();
        this.f = environment.g().c();
        this.h = environment.f();
        this.i = environment.g().a().d();
        this.l = environment.k();
        lg.a((View) this, 0);
        LinearLayout linearLayout = new LinearLayout(environment.a());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        linearLayout.setOrientation(1);
        addView(linearLayout, layoutParams);
        mn adChoicesCloseBar = new mn(environment.a(), environment.c(), mn.a_2.CROSS);
        adChoicesCloseBar.setCloseButtonStyle(mn.a_2.DOWN_ARROW);
        adChoicesCloseBar.a(environment.g().a(), environment.g().c(), 0);
        adChoicesCloseBar.a(adData, true);
        adChoicesCloseBar.b(false);
        adChoicesCloseBar.setToolbarListener(new Jf(this));
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        this.d = new FrameLayout(environment.a());
        linearLayout.addView(this.d, layoutParams2);
        lg.a((View) this.d, -1507645649);
        FrameLayout.LayoutParams closeBarParams = new FrameLayout.LayoutParams(-1, -2);
        // In mode 1 the mn bar goes into d, which stays INVISIBLE (4) until a() reveals it. In
        // other modes d stays empty.
        if (environment.k() == 1) {
            this.d.addView(adChoicesCloseBar, closeBarParams);
            this.d.setVisibility(4);
        }
        FrameLayout frameLayout = new FrameLayout(environment.a());
        // The progress strip spans the full width, is a pixels tall, and is placed inside the web
        // view.
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-1, a);
        nv progressBar = new nv(environment.a(), null, android.R.attr.progressBarStyleHorizontal);
        frameLayout.addView(progressBar, layoutParams2);
        LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(-1, -1);
        this.j = new nz(environment.a(), new Kf(this, frameLayout, progressBar));
        this.j.addView(frameLayout, layoutParams3);
        linearLayout.addView(this.j, webViewParams);
        layoutParams.gravity = 17;
        this.b = new Pf(environment, adData, width, height, new Lf(this, loadUrlCallback));
        this.c = this.b.a.getSwipeUpCtaButton();
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-1, -1);
        // In mode 1 the overlay is pushed down by mn.a, so it starts below d's bar. Otherwise it
        // fills the container.
        layoutParams4.setMargins(0, environment.k() == 1 ? mn.a : 0, 0, 0);
        addView(this.b, layoutParams4);
        // With loadUrl false, the URL is loaded later, when the overlay's Lf callback calls
        // access$2400.
        if (loadUrl) {
            a(loadUrlCallback);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof na) {
            this.o = new WeakReference<>((na) getParent());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every touch is first run through a(MotionEvent) for clicking and logging, and then
        // handled normally.
        a(ev);
        return super.onTouchEvent(ev);
    }

    /**
     * Bridge that lets Lf reach the private a(j).
     */
    static void access$2400(Mf container, j loadUrlCallback) {
        container.a(loadUrlCallback);
    }

    @Override
    public void b() {
        this.d.setVisibility(4);
    }

    @Override
    public boolean c() {
        // Mode 1 with a live na parent: if the parent's c() is true, return false. Otherwise step
        // the web view back, or call the parent's a() when it has no history, and consume the
        // event. Mode 2 consumes only when the web view can go back. Every other case returns
        // false.
        if (this.l == 1 && this.o != null && this.o.get() != null) {
            if (this.o.get().c()) {
                return false;
            }
            if (this.j.canGoBack()) {
                this.j.goBack();
            } else if (this.o.get() != null) {
                this.o.get().a();
            }
            return true;
        } else if (this.l != 2 || !this.j.canGoBack()) {
            return false;
        } else {
            this.j.goBack();
            return true;
        }
    }

    @Override
    public boolean d() {
        // True once the overlay is no longer VISIBLE (0), for example after a(j) has hidden it.
        return this.b.getVisibility() != 0;
    }

    @Override
    public void e() {
        this.j.onPause();
    }

    @Override
    public void f() {
        this.j.onResume();
    }

    @Override
    public void g() {
        this.j.destroy();
    }

    public void a(ay adInfo) {
        this.b.a(adInfo.a().a(), adInfo.a().b(), this.i, false, false);
    }

    @Override
    public void a(MotionEvent event) {
        // True only when the touch is within k's screen bounds while the overlay is visible.
        boolean inside = a(event, this.k);
        if (!inside) {
            // Touches that miss k are passed to h along with this view.
            this.h.a(event, this, this);
        }
        // ACTION_DOWN (0): remembers whether the press started on c.
        if (event.getAction() == 0) {
            this.n = a(event, this.c);
        } else if (event.getAction() == 1) {
            if (inside) {
                this.k.performClick();
            } else if (this.c == null || !a(event, this.c) || !this.n) {
                Map<String, String> map = new HashMap<>();
                this.g.a(map);
                map.put("touch", ks.a(this.h.e()));
                this.e.d(this.f, map);
            } else {
                this.c.performClick();
            }
        }
    }

    @Override
    public void a() {
        // While the overlay still shows, c is clicked (when present) and logged through e.q first.
        // In every case d then becomes VISIBLE and the parent is notified.
        if (this.b.getVisibility() == 0) {
            if (this.c != null) {
                this.c.performClick();
            }
            Map<String, String> map = new HashMap<>();
            this.g.a(map);
            map.put("touch", ks.a(this.h.e()));
            this.e.q(this.f, map);
        }
        // The parent must be an na here. The cast below does not consult o and throws otherwise.
        this.d.setVisibility(0);
        ((na) getParent()).b();
    }

    private void a(j loadUrlCallback) {
        // Runs only while the overlay is VISIBLE. Because it hides the overlay, a repeat call does
        // nothing until something shows it again.
        if (this.b.getVisibility() == 0) {
            Map<String, String> map = new HashMap<>();
            this.g.a(map);
            map.put("touch", ks.a(this.h.e()));
            // The touch map goes to the callback first. Then the overlay is hidden, the URL from
            // c() is loaded, and the callback's a() runs last.
            loadUrlCallback.a(map);
            this.b.setVisibility(4);
            this.j.loadUrl(loadUrlCallback.c().toString());
            loadUrlCallback.a();
        }
    }

    // True when the touch lies within the view's screen bounds while the overlay is shown.
    private boolean a(MotionEvent motionEvent, View view) {
        // A null view never counts as hit.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Raw coordinates are compared with the on-screen location, and both edges count as
        // inside. Example: a view at (100,200) sized 50x40 accepts rawX 100 to 150 and rawY 200 to
        // 240.
        boolean insideX = motionEvent.getRawX() >= location[0] && motionEvent.getRawX() <= location[0] + view.getWidth();
        boolean insideY = motionEvent.getRawY() >= location[1] && motionEvent.getRawY() <= location[1] + view.getHeight();
        boolean overlayVisible = this.b.getVisibility() == 0;
        return insideX && insideY && overlayVisible;
    }
}
