package e.i.a.listeners;

import com.cytaria.cake_rec.Activities.FavoriteActivity;

/**
 * Calls h() on the dialog first, then reloads the favorites list of the stored activity.
 */
public class FavoriteCallback implements e.e.a.b_2.c_2 {

    public final FavoriteActivity activity;

    public FavoriteCallback(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.e.a.b_2 dialog) {
        dialog.h();
        FavoriteActivity.reloadFavorites(activity);
    }
}
