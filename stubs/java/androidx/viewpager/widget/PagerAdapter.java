// Stand-in for the androidx viewpager library: the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class PagerAdapter {
    final List<ViewPager> pagers = new ArrayList<>();

    public abstract int getCount();

    /** Makes the view of a page; the pager adds it to container. */
    public abstract View createPage(ViewGroup container, int position);

    /** Tells the pagers showing this adapter that the data changed: they remake their pages. */
    public void notifyDataSetChanged() {
        for (ViewPager pager : pagers) {
            pager.populate();
        }
    }
}
