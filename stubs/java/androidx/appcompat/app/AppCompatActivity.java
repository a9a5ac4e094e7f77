// Stand-in for the androidx appcompat library: the activity base whose r() is the action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public Bar r() {
        return new Bar(this);
    }

    /** The activity's action bar. */
    public static class Bar {
        private final Activity activity;

        Bar(Activity activity) {
            this.activity = activity;
        }

        /** Hides the framework action bar, when the activity has one. */
        public void e() {
            android.app.ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
    }
}
