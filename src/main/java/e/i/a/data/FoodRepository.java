/*
 * Reads recipes from a JSON file in the app's databases folder and turns entries of its "data"
 * array into FOODSHOW details or SFOOD list items. Every call reads and parses the whole file
 * again, and nothing is cached. Names and step titles pass through unescapeHtml, image names lose
 * their slashes and gain imageBaseUrl, and getFood also asks the shared FavoritesDbHelper whether
 * the recipe is a favorite. Errors are printed and swallowed, so callers get null or a partial
 * list instead of an exception.
 */
package e.i.a.data;

import android.content.Context;

import com.cytaria.cake_rec.MODELS.FOODSHOW;
import com.cytaria.cake_rec.MODELS.SFOOD;
import com.cytaria.cake_rec.MODELS.TEXT_IMAGE;
import com.cytaria.cake_rec.UTILS.app;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FoodRepository {
    /**
     * The path is fixed from app.packageName when the class loads, and the file must already exist
     * there or every read fails.
     */
    public static String dataPath = "/data/data/" + app.packageName + "/databases/file.json";
    public static FavoritesDbHelper helper;
    public static String imageBaseUrl = "https://images.example/APPS/cakeRecipes/img/";

    /**
     * The helper is created only when none exists, so the first context passed is the one kept.
     */
    public static void openHelper(Context context) {
        if (helper == null) {
            helper = new FavoritesDbHelper(context);
        }
    }


    /**
     * Scans every entry and builds a FOODSHOW for each one whose id matches. The loop does not
     * stop early, so with duplicate ids the last match wins. Returns null when no entry matches or
     * when reading or parsing fails.
     */
    public static FOODSHOW getFood(Context context, String id) {
        FOODSHOW food = null;
        try {
            String jsonData = null;
            File file = new File(dataPath);
            FileInputStream fis = new FileInputStream(file);
            try {
                FileChannel fc = fis.getChannel();
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                // Decodes the mapped bytes with the platform default charset.
                jsonData = Charset.defaultCharset().decode(bb).toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                fis.close();
            }
            // If the read above failed, jsonData is still null, so parsing fails here and the
            // outer catch returns null.
            JSONObject main = new JSONObject(jsonData);
            JSONArray data = main.getJSONArray("data");
            for (int foodIndex = 0; foodIndex < data.length(); foodIndex++) {
                JSONObject oneObject = data.getJSONObject(foodIndex);
                String idG = oneObject.getString("id");
                if (idG.equals(id)) {
                    String name = unescapeHtml(oneObject.getString("name"));
                    int time = oneObject.getInt("time");
                    int number = oneObject.getInt("number");
                    // Slashes are removed, not kept as folders: "/cakes/a.jpg" becomes
                    // "cakesa.jpg" before imageBaseUrl is prepended below.
                    String img = oneObject.getString("img").replace("/", "");
                    JSONArray ingredients = oneObject.getJSONArray("ingredients");
                    ArrayList<String> theIngredients = new ArrayList<>();
                    for (int i = 0; i < ingredients.length(); i++) {
                        // Empty ingredient strings are skipped, and each element is taken through
                        // toString.
                        if (!ingredients.get(i).toString().equals("")) {
                            theIngredients.add(ingredients.get(i).toString());
                        }
                    }
                    JSONArray steps = oneObject.getJSONArray("steps");
                    ArrayList<TEXT_IMAGE> stepsList = new ArrayList<>();
                    for (int i = 0; i < steps.length(); i++) {
                        JSONObject step = steps.getJSONObject(i);
                        String theText = unescapeHtml(step.getString("title"));
                        String theImage = step.getString("img");
                        // An empty image stays empty instead of becoming the bare base URL, and
                        // StepFragment checks for that to skip the image viewer.
                        if (!theImage.equals("")) {
                            theImage = theImage.replace("/", "");
                            theImage = imageBaseUrl + theImage;
                        }

                        stepsList.add(new TEXT_IMAGE(theText, theImage));
                    }

                    // Ensures helper is set before isFavorite is called on it.
                    openHelper(context);
                    int fav = helper.isFavorite(idG);
                    // number and time become strings by concatenation, for example 45 becomes
                    // "45".
                    food = new FOODSHOW(idG, fav, name, imageBaseUrl + img, "" + number, "" + time, theIngredients, stepsList);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return food;
    }

    /**
     * A null list returns every entry, and a non-null list returns only entries whose id it
     * contains, so an empty list gives an empty result. If an error happens partway, the entries
     * added so far are returned.
     */
    public static List<SFOOD> getFoods(List<String> favoriteIds) {
        ArrayList<SFOOD> theFoods = new ArrayList<>();

        try {
            String jsonData = null;
            File file = new File(dataPath);
            FileInputStream fis = new FileInputStream(file);
            try {
                FileChannel fc = fis.getChannel();
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                jsonData = Charset.defaultCharset().decode(bb).toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                fis.close();
            }
            JSONObject main = new JSONObject(jsonData);
            JSONArray data = main.getJSONArray("data");
            for (int foodIndex = 0; foodIndex < data.length(); foodIndex++) {
                JSONObject oneObject = data.getJSONObject(foodIndex);

                String id = oneObject.getString("id");
                String name = unescapeHtml(oneObject.getString("name"));
                String img = oneObject.getString("img").replace("/", "");

                if (favoriteIds != null) {
                    if (favoriteIds.contains(id)) {
                        theFoods.add(new SFOOD(id, imageBaseUrl + img, name));
                    }
                } else {
                    theFoods.add(new SFOOD(id, imageBaseUrl + img, name));
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return theFoods;
    }

    public static List<SFOOD> searchFoods(String query) {
        ArrayList<SFOOD> searchedFoods = new ArrayList<>();
        // Loads all recipes, then keeps those whose unescaped name contains the query, comparing
        // in lower case. An empty query matches all, and a null query throws.
        List<SFOOD> allFoods = getFoods(null);
        for (SFOOD fSearch : allFoods) {
            if (fSearch.getName().toLowerCase().contains(query.toLowerCase())) {
                searchedFoods.add(fSearch);
            }
        }
        return searchedFoods;
    }

    /**
     * Entities and bold tags are dropped, not turned into characters: "Tom &amp; Jerry" becomes
     * "Tom  Jerry". Every "w/" is removed as well, even inside words.
     */
    public static String unescapeHtml(String string) {
        // The replacements run in this order, so "&amp;quot;" holds no "&quot;": only "&amp;" is
        // removed and "quot;" is left.
        String s = string.replace("&quot;", "");
        s = s.replace("&#39;", "");
        s = s.replace("&amp;", "");
        s = s.replace("w/", "");
        s = s.replace("<b>", "");
        s = s.replace("</b>", "");
        return s;
    }
}
