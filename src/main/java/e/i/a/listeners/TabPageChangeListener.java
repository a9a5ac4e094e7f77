/*
 * Swaps the recipe screen's indicators when the pager selects a page. Page 0 shows the arrow
 * animation and hides the dots indicator, and every other page does the opposite, so exactly one
 * of the two is visible after each selection. Scroll events are ignored.
 */
package e.i.a.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cytaria.cake_rec.Activities.ShowFoodActivity;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ShowFoodActivity activity;

    public TabPageChangeListener(ShowFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            activity.arrowAnimation.setVisibility(View.VISIBLE);
            activity.dotsIndicator.setVisibility(View.GONE);
        } else {
            activity.arrowAnimation.setVisibility(View.GONE);
            activity.dotsIndicator.setVisibility(View.VISIBLE);
        }
    }
}
