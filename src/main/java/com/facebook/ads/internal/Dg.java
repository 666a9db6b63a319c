/*
 * Card view that holds a single image with adjusted bounds and fills it from a URL through an od
 * loader.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class Dg extends oo {

  private final ImageView g;

  public Dg(Context context) {
    super(context);
    this.g = new ImageView(context);
    this.g.setAdjustViewBounds(true);
    // -2 is WRAP_CONTENT for the width and -1 is MATCH_PARENT for the height.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -1);
    this.addView(this.g, layoutParams);
  }

  public void a(String url) {
    // Each call builds a new loader and calls a() on it before passing the URL.
    od loader = new od(this.g);
    loader.a();
    loader.a(url);
  }
}
