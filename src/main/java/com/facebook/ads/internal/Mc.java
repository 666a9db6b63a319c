/*
 * Runnable that lets an ancestor view pass touches in an enlarged area around a child view on to
 * that child, by installing a TouchDelegate on the ancestor.
 */
package com.facebook.ads.internal;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

final class Mc implements Runnable {
    final View a;
    final View b;
    final int c;
    final int d;

    Mc(View child, View ancestor, int horizontalPadding, int verticalPadding) {
        this.a = child;
        this.b = ancestor;
        this.c = horizontalPadding;
        this.d = verticalPadding;
    }

    @Override
    public void run() {
        // Enlarges the child's hit rectangle, moved into the ancestor's coordinates.
        Rect rect = new Rect();
        this.a.getHitRect(rect);
        // The child's parent must be a View, or this cast throws. The rects are only meaningful
        // after layout, because before layout they are empty.
        View parent = (View) this.a.getParent();
        Rect parentRect = new Rect();
        parent.getGlobalVisibleRect(parentRect);
        Rect ancestorRect = new Rect();
        this.b.getGlobalVisibleRect(ancestorRect);
        // Example: child hit rect (10,20,60,70), parent global top-left (100,200) and ancestor
        // (40,150) give offset (60,50). With c=8 and d=6 the rect becomes (62,64,128,126).
        int offsetX = parentRect.left - ancestorRect.left;
        int offsetY = parentRect.top - ancestorRect.top;
        rect.left += offsetX - this.c;
        rect.top += offsetY - this.d;
        rect.right += this.c + offsetX;
        rect.bottom += this.d + offsetY;
        this.b.setTouchDelegate(new TouchDelegate(rect, this.a));
    }
}
