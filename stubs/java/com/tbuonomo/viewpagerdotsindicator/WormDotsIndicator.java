// Stand-in for the dots indicator library: one dot a page of a ViewPager, the current one marked.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Child i is the dot of page i; the current page's dot is selected and DOT_COLOR_SELECTED.
 */
public class WormDotsIndicator extends LinearLayout {
    public static final int DOT_COLOR = Color.LTGRAY;
    public static final int DOT_COLOR_SELECTED = Color.DKGRAY;

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Makes the dots of the pager's pages and follows its page changes. */
    public void setViewPager(ViewPager pager) {
        removeAllViews();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), params);
        }
        mark(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
    }

    private void mark(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            dot.setSelected(i == page);
            dot.setBackgroundColor(i == page ? DOT_COLOR_SELECTED : DOT_COLOR);
        }
    }
}
