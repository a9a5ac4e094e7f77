/*
 * Handles the button of a dialog on the recipe screen. After dismissing it, this posts the
 * activity's adRunnable on its handler after adDelayMillis when the network is available.
 * Otherwise it shows the no-internet dialog again, so the user is asked until a connection
 * appears.
 */
package e.i.a.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cytaria.cake_rec.Activities.ShowFoodActivity;
import com.cytaria.cake_rec.UTILS.app;

public class ConnectionCheckCallback implements SweetAlertDialog.OnSweetClickListener {

    public final ShowFoodActivity activity;

    public ConnectionCheckCallback(ShowFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();

        if (app.isNetworkAvailable(activity)) {
            activity.handler.postDelayed(activity.adRunnable, activity.adDelayMillis);
        } else {
            ShowFoodActivity.showNoInternetDialog(activity);
        }
    }
}
