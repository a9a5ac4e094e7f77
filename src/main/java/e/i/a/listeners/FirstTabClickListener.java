/*
 * A click handler that has ShowFoodActivity.selectTab switch the stored activity to tab 1.
 * SecondTabClickListener does the same with 2.
 */
package e.i.a.listeners;

import android.view.View;

import com.cytaria.cake_rec.Activities.ShowFoodActivity;

public class FirstTabClickListener implements View.OnClickListener {

    public final ShowFoodActivity activity;

    public FirstTabClickListener(ShowFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShowFoodActivity.selectTab(activity, 1);
    }
}
