// Stand-in for the androidx fragment library: a fragment is a view maker attached to an activity.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity activity;
    Bundle arguments;

    /** Arguments the system keeps and hands to the fragment it rebuilds. */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** Makes the fragment's view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Runs after onCreateView made the view. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** The activity this fragment is attached to, or null before. */
    public final FragmentActivity getActivity() {
        return activity;
    }
}
