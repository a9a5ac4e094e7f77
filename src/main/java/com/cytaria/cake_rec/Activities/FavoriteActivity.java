/*
 * Shows the foods whose ids are stored in the local FAV table as a clickable list. onCreate styles
 * the toolbar, shows a banner ad and calls loadFavorites. When the network is up, loadFavorites
 * reads every id from FAV, asks FoodRepository for the matching foods and binds them to the
 * RecyclerView; a tap opens ShowFoodActivity with that food's id. Without a connection it shows a
 * warning dialog whose Retry button is handled by FavoriteCallback. The list is built only in
 * onCreate or through reloadFavorites, so coming back via onResume does not refresh it.
 */
package com.cytaria.cake_rec.Activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import e.i.a.data.FoodRepository;
import e.i.a.listeners.FavoriteCallback;
import cake.recipes.core.ui.adapters.FoodAdapter;

import com.cytaria.cake_rec.MODELS.SFOOD;
import com.cytaria.cake_rec.R;
import com.cytaria.cake_rec.UTILS.app;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends Activity {

    /**
     * Assigned in onCreate before loadFavorites runs, and loadFavorites needs it set to attach the
     * adapter.
     */
    public RecyclerView favoriteRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/avenir-b.ttf");
        TextView title = findViewById(R.id.toolbar_title);
        title.setTypeface(font);
        AdManager.getInstance(this).showBanner(this);
        favoriteRecyclerView = findViewById(R.id.recyclerView);
        loadFavorites();
    }

    /**
     * Static entry point for code that holds the activity; it reruns loadFavorites on the given
     * instance.
     */
    public static void reloadFavorites(FavoriteActivity callback) {
        callback.loadFavorites();
    }


    public final void loadFavorites() {
        if (app.isNetworkAvailable(this)) {
            // The helper has to be opened before FoodRepository.helper is read on the next line.
            FoodRepository.openHelper(this);
            SQLiteDatabase db = FoodRepository.helper.getReadableDatabase();
            List<String> favorites = new ArrayList<>();
            // Only the id column is read, with no filter or order, so favorites ends up holding
            // every stored id as a string, in cursor order.
            Cursor cursor = db.query("FAV",
                    new String[]{"id"}, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    favorites.add(cursor.getString(0));
                }
                cursor.close();
            }

            List<SFOOD> list = FoodRepository.getFoods(favorites);
            // An empty result only raises a toast. The empty adapter is still attached below and
            // replaces any earlier list.
            if (list.size() == 0) {
                Toast.makeText(getApplicationContext(), "There is no item to display.", Toast.LENGTH_LONG).show();
            }

            FoodAdapter adapter = new FoodAdapter(this, list);
            adapter.clickListener = new FoodAdapter.OnFoodClickListener() {
                @Override
                public void onFoodClick(SFOOD food) {
                    Intent intent = new Intent(FavoriteActivity.this, ShowFoodActivity.class);
                    // The id is turned into a string because ShowFoodActivity reads it back with
                    // getStringExtra under this same key.
                    intent.putExtra("", "" + food.getId());
                    startActivity(intent);
                }
            };

            favoriteRecyclerView.setAdapter(adapter);
        } else {
            SweetAlertDialog noConnectionDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            noConnectionDialog.setTitleText("Whoops!");
            noConnectionDialog.setContentText("No Internet connection found.\nCheck your connection and try again");
            noConnectionDialog.setConfirmText("Retry");
            noConnectionDialog.setConfirmClickListener(new FavoriteCallback(this));
            noConnectionDialog.show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports each resume to the ad manager, including the first one right after onCreate.
        AdManager.getInstance(this).countPress(this);
    }
}
