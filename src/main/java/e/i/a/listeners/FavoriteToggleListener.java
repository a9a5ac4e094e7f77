/*
 * Updates the favorites table when the heart is tapped on the recipe screen. The heart image's tag
 * holds an integer as text, and updateHeart receives it. The value updateHeart returns picks the
 * write: 1 adds the recipe id to FAV, and anything else deletes it. A tag that is not an integer
 * makes parseInt throw.
 */
package e.i.a.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.cytaria.cake_rec.Activities.ShowFoodActivity;

import e.i.a.data.FavoritesDbHelper;
import e.i.a.data.FoodRepository;

public class FavoriteToggleListener implements View.OnClickListener {

    public final ShowFoodActivity activity;

    public FavoriteToggleListener(ShowFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int i = activity.updateHeart(Integer.parseInt(activity.heartImage.getTag().toString()));

        String foodId = activity.foodId;

        FoodRepository.openHelper(activity);
        FavoritesDbHelper helper = FoodRepository.helper;

        if (i == 1) {
            // Inserts only when the id is absent, so taps do not add a second row for the same id.
            if (helper.isFavorite(foodId) == 0) {
                SQLiteDatabase db = helper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", foodId);
                db.insert("FAV", null, contentValues);
                db.close();
            }
        } else {
            SQLiteDatabase db = helper.getWritableDatabase();
            // Removes every row with this id, including duplicates, and changes nothing if there
            // is none.
            db.delete("FAV", "id = ?", new String[]{foodId});
            db.close();
        }
    }
}
