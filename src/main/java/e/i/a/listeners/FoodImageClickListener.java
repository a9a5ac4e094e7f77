/*
 * On click, opens the activity's image viewer with the main image of the food captured at
 * construction. The viewer always shows that recipe's image, whatever the screen shows later.
 */
package e.i.a.listeners;

import android.view.View;

import com.cytaria.cake_rec.Activities.ShowFoodActivity;
import com.cytaria.cake_rec.MODELS.FOODSHOW;

public class FoodImageClickListener implements View.OnClickListener {

    public final ShowFoodActivity activity;
    public final FOODSHOW food;

    public FoodImageClickListener(ShowFoodActivity activity, FOODSHOW food) {
        this.activity = activity;
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        activity.showImageViewer(food.getImage());
    }
}
