/*
 * Runs the activity's search when the keyboard's search action is pressed and returns true to mark
 * the event handled. Any other action returns false, so default handling still applies.
 */
package e.i.a.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cytaria.cake_rec.Activities.SearchActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchFoods();
            return true;
        }
        return false;
    }
}
