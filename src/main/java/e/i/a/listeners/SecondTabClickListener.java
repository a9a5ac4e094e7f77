/*
 * A click handler that has ShowFoodActivity.selectTab switch the stored activity to tab 2,
 * mirroring FirstTabClickListener with 1.
 */
package e.i.a.listeners;

import android.view.View;

import com.cytaria.cake_rec.Activities.ShowFoodActivity;

public class SecondTabClickListener implements View.OnClickListener {

    public final ShowFoodActivity activity;

    public SecondTabClickListener(ShowFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShowFoodActivity.selectTab(activity, 2);
    }
}
