// Stand-in for the androidx viewpager library: shows one page of its adapter; a swipe turns it.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * All pages are children in page order; only the current one is VISIBLE, the others GONE.
 * A horizontal swipe of at least SWIPE_PX (down, then up) turns to the next or previous page.
 */
public class ViewPager extends FrameLayout {
    public static final int SWIPE_PX = 50;

    /** Page listener: onPageSelected reports the selected page. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    /** Page transformer. */
    public interface PageTransformer {
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private PageTransformer transformer;
    private int current;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.pagers.remove(this);
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.pagers.add(this);
        }
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.transformer = transformer;
    }

    /** Adds a page listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    /** Shows the page (kept within the pages) and reports it to the listeners when it changed. */
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, getChildCount() - 1));
        if (item != current) {
            current = item;
            showCurrent();
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    void populate() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(adapter.createPage(this, i));
        }
        current = Math.max(0, Math.min(current, count - 1));
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        float dx = ev.getX() - downX;
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) >= SWIPE_PX) {
            // a swipe is no tap: the page's views get a cancel instead of the up
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            setCurrentItem(current + (dx < 0 ? 1 : -1));
        } else {
            super.dispatchTouchEvent(ev);
        }
        return true;
    }
}
