// Stand-in for the AndroidX ViewPager: a small pager that shows one page at a time, filling the
// pager, and turns pages on setCurrentItem or a horizontal swipe (no scroll animation).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the adapter's current page; the previous page is destroyed when the page changes. The
 * page transformer gets the shown page at position 0 and the listeners hear b(page) on each change.
 */
public class ViewPager extends ViewGroup {

    /** Swipes shorter than this, in dp, are not page turns. */
    private static final int MIN_SWIPE_DP = 50;

    private PagerAdapter adapter;
    private int currentItem;
    /** What the adapter returned for the shown page, or null when no page is shown. */
    private Object currentObject;
    private PageTransformer pageTransformer;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private float downX;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeCurrentPage();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null && adapter.a() > 0) {
            showPage(0);
        }
    }

    /** Adds a listener for page changes. */
    public void a(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** The drawing order flag has no meaning here: only one page is ever shown. */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        pageTransformer = transformer;
        transformCurrentPage();
    }

    /** Only the current page is kept, whatever the limit. */
    public void setOffscreenPageLimit(int limit) {
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the page at item, clamped to the adapter's pages, and tells the listeners. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.a() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.a() - 1));
        if (item == currentItem && currentObject != null) {
            return;
        }
        removeCurrentPage();
        showPage(item);
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.b(item);
        }
    }

    private void showPage(int item) {
        currentItem = item;
        // No startUpdate, setPrimaryItem or finishUpdate call surrounds this, unlike AndroidX.
        currentObject = adapter.instantiateItem(this, item);
        transformCurrentPage();
    }

    private void removeCurrentPage() {
        if (currentObject != null) {
            adapter.a(this, currentItem, currentObject);
            currentObject = null;
        }
    }

    private void transformCurrentPage() {
        if (pageTransformer == null || currentObject == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (adapter.isViewFromObject(child, currentObject)) {
                pageTransformer.transformPage(child, 0f);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
        // Transformers may read the page's size, which is known only now.
        transformCurrentPage();
    }

    /**
     * Passes touches on to the page, but a touch that ends far enough left or right of where it
     * began turns the page (right to left: next) and is cancelled for the page, so no click fires.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        float dx = event.getX() - downX;
        // Pages turn only when the finger lifts, and only by distance. The AndroidX pager follows
        // the finger and also turns on a fast fling.
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(dx) >= MIN_SWIPE_DP * getResources().getDisplayMetrics().density) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            setCurrentItem(dx < 0 ? currentItem + 1 : currentItem - 1);
            return true;
        }
        super.dispatchTouchEvent(event);
        // Always taken, so the pager still gets the rest of a swipe that began between pages' views.
        return true;
    }

    /**
     * Hears page changes: b(position) when a page is selected; onPageScrolled and a(state) (scroll
     * state) are part of the contract but this pager does not scroll.
     */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void b(int position);

        void a(int state);
    }

    /** Changes how a page looks by its position: 0 is the shown page, -1 and 1 its neighbours. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
