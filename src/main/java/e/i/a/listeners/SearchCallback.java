package e.i.a.listeners;

import com.cytaria.cake_rec.Activities.SearchActivity;

public class SearchCallback implements e.e.a.b_2.c_2 {

    public final SearchActivity activity;

    public SearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.e.a.b_2 dialog) {
        // Calls h() on the dialog first, then reruns the search in the stored activity.
        dialog.h();
        activity.searchFoods();
    }
}
