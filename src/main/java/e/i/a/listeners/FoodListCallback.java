package e.i.a.listeners;

import com.cytaria.cake_rec.Activities.FoodListActivity;

public class FoodListCallback implements e.e.a.b_2.c_2 {

    public final FoodListActivity activity;

    public FoodListCallback(FoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.e.a.b_2 dialog) {
        // Calls h() on the dialog first, then reloads the food list of the stored activity.
        dialog.h();
        FoodListActivity.reloadFoods(activity);
    }
}
