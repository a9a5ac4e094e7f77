// Stand-in for the androidx fragment library: a pager adapter whose pages are fragments.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    /** Attaches the page's fragment, then makes its view with onCreateView and runs onViewCreated. */
    @Override
    public View createPage(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        manager.attach(fragment);
        View view = fragment.onCreateView(LayoutInflater.from(manager.activity), container, null);
        fragment.onViewCreated(view, null);
        return view;
    }
}
