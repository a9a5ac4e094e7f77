// Stand-in for the androidx fragment library: attaches fragments to its activity.
package androidx.fragment.app;

public class FragmentManager {
    final FragmentActivity activity;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    void attach(Fragment fragment) {
        fragment.activity = activity;
    }
}
