/*
 * RelativeLayout that stacks a media view with optional ad-choices, call-to-action and text views
 * inside an inner oo container b. The builder a(...) adds the media view to b each time it runs,
 * and Android rejects a view that already has a parent, so it is called once per instance. a(int)
 * later resizes the media view's height.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class Of extends RelativeLayout {
    private final View a;
    private final oo b;

    public Of(Context context, View view) {
        super(context);
        this.a = view;
        this.b = new oo(context);
        lg.a((View) this.b);
    }

    /**
     * Defaults: ad-choices aligned to the media's bottom (rule 8) and no text view.
     */
    public void a(View callToActionView, View adChoicesView) {
        a(callToActionView, adChoicesView, 8, null, false);
    }

    public void a(View callToActionView, View adChoicesView, int adChoicesRule, ot textView, boolean inline) {
        // The media view fills b's width. Views added to b later are positioned against its id.
        this.b.addView(this.a, new RelativeLayout.LayoutParams(-1, -2));
        if (adChoicesView != null) {
            // Ad-choices is an ox.b_4 square placed by adChoicesRule and aligned to the media
            // view's right edge (rule 7), with an ox.a margin on every side.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ox.b_4, ox.b_4);
            layoutParams.addRule(adChoicesRule, this.a.getId());
            layoutParams.addRule(7, this.a.getId());
            layoutParams.setMargins(ox.a, ox.a, ox.a, ox.a);
            this.b.addView(adChoicesView, layoutParams);
        }
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(1);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
        // The vertical strip holding the text and the call-to-action is pinned to the media's
        // bottom edge (rule 8), so it overlays the media.
        layoutParams2.addRule(8, this.a.getId());
        if (textView != null) {
            // Inline text goes inside the strip with half margins, over a bottom-to-top gradient
            // that ends transparent. Otherwise it is added to this layout below b (rule 3),
            // centered, with an ox.a top gap.
            if (inline) {
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
                textView.setAlignment(3);
                layoutParams3.setMargins(ox.a / 2, ox.a / 2, ox.a / 2, ox.a / 2);
                linearLayout.addView(textView, layoutParams3);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{-1778384896, 0});
                gradientDrawable.setCornerRadius(0.0f);
                gradientDrawable.setGradientType(0);
                lg.a(linearLayout, gradientDrawable);
            } else {
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-1, -2);
                textParams.addRule(3, this.b.getId());
                textParams.setMargins(0, ox.a, 0, 0);
                textView.setAlignment(17);
                addView(textView, textParams);
            }
        }
        if (callToActionView != null) {
            linearLayout.addView(callToActionView, new RelativeLayout.LayoutParams(-1, -2));
        }
        this.b.addView(linearLayout, layoutParams2);
        // b is added to this layout last, once all its children are in place.
        addView(this.b, new RelativeLayout.LayoutParams(-1, -2));
    }

    /**
     * Replaces the media view's layout params with full width and the given pixel height.
     */
    public void a(int height) {
        this.a.setLayoutParams(new RelativeLayout.LayoutParams(-1, height));
    }
}
