package e.i.a.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cytaria.cake_rec.Activities.FoodListActivity;

public class FoodListCallback implements SweetAlertDialog.OnSweetClickListener {

    public final FoodListActivity activity;

    public FoodListCallback(FoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // Dismisses the dialog first, then reloads the food list of the stored activity.
        dialog.dismissWithAnimation();
        FoodListActivity.reloadFoods(activity);
    }
}
