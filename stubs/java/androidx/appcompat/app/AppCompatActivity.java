// Stand-in for the androidx appcompat library: the activity base whose getSupportActionBar() is the
// action bar.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public ActionBar getSupportActionBar() {
        return new ActionBar(this);
    }
}
