package e.i.a.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Has an empty body, so this compiles only while ViewPager.PageTransformer requires no methods.
 */
public class NoOpPageTransformer implements ViewPager.PageTransformer {
}
