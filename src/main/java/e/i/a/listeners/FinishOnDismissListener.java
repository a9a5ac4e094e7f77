/*
 * Finishes the recipe activity whenever the dialog it is attached to is dismissed, by any means,
 * so closing the dialog also leaves the screen.
 */
package e.i.a.listeners;

import android.content.DialogInterface;

import com.cytaria.cake_rec.Activities.ShowFoodActivity;

public class FinishOnDismissListener implements DialogInterface.OnDismissListener {

    public final ShowFoodActivity activity;

    public FinishOnDismissListener(ShowFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
