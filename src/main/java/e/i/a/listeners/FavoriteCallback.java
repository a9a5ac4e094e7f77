package e.i.a.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cytaria.cake_rec.Activities.FavoriteActivity;

/**
 * Dismisses the dialog first, then reloads the favorites list of the stored activity.
 */
public class FavoriteCallback implements SweetAlertDialog.OnSweetClickListener {

    public final FavoriteActivity activity;

    public FavoriteCallback(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        FavoriteActivity.reloadFavorites(activity);
    }
}
