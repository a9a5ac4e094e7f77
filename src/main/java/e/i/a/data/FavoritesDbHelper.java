/*
 * Stores favorite recipe ids in a one-column SQLite table FAV, in the database "UserFavorites" at
 * version 1, and answers whether an id is among them. FavoriteToggleListener inserts and deletes
 * rows through this helper, while isFavorite only reads.
 */
package e.i.a.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavoritesDbHelper extends SQLiteOpenHelper {

    public FavoritesDbHelper(Context context) {
        super(context, "UserFavorites", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE FAV(id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table, so all saved favorites are lost rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS FAV");
        db.execSQL("CREATE TABLE FAV(id TEXT)");
    }

    // Returns 1 when the id is stored in the favorites table, otherwise 0.
    public final int isFavorite(String id) {
        String selectQuery = "SELECT  * FROM FAV WHERE id = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});
        int count = cursor.getCount();
        cursor.close();
        // Rows are counted for a bound id, so several rows for one id still give 1.
        if (count > 0) return 1;
        return 0;
    }
}
