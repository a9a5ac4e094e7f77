/*
 * Lists the foods FoodRepository returns for a null id list and opens ShowFoodActivity for a
 * tapped item. onCreate sets the title text and font, shows a banner ad and calls loadFoods.
 * loadFoods binds the list only when the network is available. Otherwise it shows a warning dialog
 * whose Retry is handled by FoodListCallback. The flow matches FavoriteActivity, but without the
 * database step.
 */
package com.cytaria.cake_rec.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import e.i.a.data.FoodRepository;
import e.i.a.listeners.FoodListCallback;
import cake.recipes.core.ui.adapters.FoodAdapter;

import com.cytaria.cake_rec.MODELS.SFOOD;
import com.cytaria.cake_rec.R;
import com.cytaria.cake_rec.UTILS.app;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

public class FoodListActivity extends Activity {
    /**
     * Assigned in onCreate before loadFoods uses it to attach the adapter.
     */
    public RecyclerView foodListRecyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_list);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/avenir-b.ttf");
        TextView title = findViewById(R.id.toolbar_title);
        title.setTypeface(font);
        title.setText("All Foods");

        AdManager.getInstance(this).showBanner(this);

        foodListRecyclerView = findViewById(R.id.recyclerView);
        // With splitting off, touches go to one child at a time, so a second finger can't press a
        // different row while the first is down.
        foodListRecyclerView.setMotionEventSplittingEnabled(false);
        loadFoods();
    }

    /**
     * Static entry point for code holding the activity; it simply reruns loadFoods on that
     * instance.
     */
    public static void reloadFoods(FoodListActivity callback) {
        callback.loadFoods();
    }

    public final void loadFoods() {
        if (app.isNetworkAvailable(this)) {
            // A null argument is passed instead of an id list. The result must not be null, since
            // size() is called on it next.
            List<SFOOD> list = FoodRepository.getFoods(null);
            // An empty result only shows a toast; the adapter below is still attached, even with
            // no items.
            if (list.size() == 0) {
                Toast.makeText(getApplicationContext(), "There is no item to display.", Toast.LENGTH_LONG).show();
            }
            FoodAdapter adapter = new FoodAdapter(this, list);
            adapter.clickListener = new FoodAdapter.OnFoodClickListener() {
                @Override
                public void onFoodClick(SFOOD food) {
                    Intent intent = new Intent(FoodListActivity.this, ShowFoodActivity.class);
                    // The id goes out as a string under the key ShowFoodActivity reads back with
                    // getStringExtra.
                    intent.putExtra("", "" + food.getId());
                    startActivity(intent);
                }
            };
            foodListRecyclerView.setAdapter(adapter);
        } else {
            SweetAlertDialog noConnectionDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            noConnectionDialog.setTitleText("Whoops!");
            noConnectionDialog.setContentText("No Internet connection found.\nCheck your connection and try again");
            noConnectionDialog.setConfirmText("Retry");
            noConnectionDialog.setConfirmClickListener(new FoodListCallback(this));
            noConnectionDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the first, is reported to the ad manager.
        AdManager.getInstance(this).countPress(this);

    }
}
