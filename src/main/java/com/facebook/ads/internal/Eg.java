/*
 * RecyclerView holder that keeps its Dg image card and returns it from a().
 */
package com.facebook.ads.internal;

import androidx.recyclerview.widget.RecyclerView;

class Eg extends RecyclerView.ViewHolder {
    private Dg s;

    Eg(Dg imageCardView) {
        super(imageCardView);
        this.s = imageCardView;
    }

    Dg a() {
        return this.s;
    }
}
