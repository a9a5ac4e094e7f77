package e.i.a.listeners;

import com.cytaria.cake_rec.Activities.ShowFoodActivity;
import com.cytaria.cake_rec.UTILS.app;

public class ConnectionCheckCallback implements e.e.a.b_2.c_2 {

    public final ShowFoodActivity activity;

    public ConnectionCheckCallback(ShowFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.e.a.b_2 dialog) {
        dialog.h();

        // With a network, the ad runnable is scheduled again after adDelayMillis. Without one, the
        // no-internet dialog is shown instead.
        if (app.isNetworkAvailable(activity)) {
            activity.handler.postDelayed(activity.adRunnable, activity.adDelayMillis);
        } else {
            ShowFoodActivity.showNoInternetDialog(activity);
        }
    }
}
