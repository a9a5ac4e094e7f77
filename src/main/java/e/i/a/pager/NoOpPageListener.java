package e.i.a.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Has an empty body, so this compiles only while ViewPager.k requires no methods.
 */
public class NoOpPageListener implements ViewPager.k {
}
