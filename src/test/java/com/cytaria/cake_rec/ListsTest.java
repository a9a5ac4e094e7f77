/*
 * Robolectric tests of the food list, favorites and search screens, and of FoodRepository's
 * parsing. Each test writes its own data file, starts a screen and reads the names shown in the
 * list rows; favorites are inserted straight into the FAV table. A toast with NONE's text marks an
 * empty list, and a dialog with a Retry button appears when the network is off.
 */
package com.cytaria.cake_rec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cytaria.cake_rec.Activities.*;
import com.cytaria.cake_rec.MODELS.SFOOD;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import e.i.a.data.FoodRepository;

public class ListsTest extends AppTest {
    private static final String NONE = "There is no item to display.";

    private static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    private static ViewGroup list(Activity a) {
        // R.id.recyclerView is a container: its first child is the list, and that list's children
        // are the rows.
        return (ViewGroup) ((ViewGroup) a.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private static List<String> names(Activity a) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list(a).getChildCount(); i++) {
            names.add(((TextView) list(a).getChildAt(i).findViewById(R.id.itemFood_name)).getText().toString());
        }
        return names;
    }

    private static void fav(String... ids) {
        // Sets FoodRepository.helper, which the inserts below use.
        FoodRepository.openHelper(RuntimeEnvironment.getApplication());
        for (String id : ids) {
            ContentValues v = new ContentValues();
            v.put("id", id);
            FoodRepository.helper.getWritableDatabase().insert("FAV", null, v);
        }
    }

    private static void search(SearchActivity s, String text) {
        s.searchView.setText(text);
        // Fires the IME search action after setting the text, as pressing search on the keyboard
        // would.
        s.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void allFoodsListsTheFileAndOpensTheTappedFood() throws Exception {
        writeFoods("1", "Apple pie", "2", "Choc cake", "3", "Bun");
        Activity a = start(FoodListActivity.class);
        assertEquals(List.of("Apple pie", "Choc cake", "Bun"), names(a));
        assertNull(ShadowToast.getTextOfLatestToast());
        list(a).getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowFoodActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row is the second, so the id passed on is "2".
        assertEquals("2", next.getStringExtra(""));
        // An empty food list: a new screen shows no rows and toasts NONE.
        writeData("");
        assertEquals(0, list(start(FoodListActivity.class)).getChildCount());
        assertEquals(NONE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoritesListsJustTheFoodsInFav() throws Exception {
        writeFoods("1", "Apple pie", "2", "Choc cake", "3", "Bun");
        Activity empty = start(FavoriteActivity.class);
        assertEquals(List.of(), names(empty));
        assertEquals(NONE, ShadowToast.getTextOfLatestToast());
        // Cleared so the final null check sees only toasts from the next screen.
        ShadowToast.reset();
        fav("3", "1");
        // Favorites come in file order, not in the insertion order 3, 1.
        assertEquals(List.of("Apple pie", "Bun"), names(start(FavoriteActivity.class)));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchMatchesNamesInAnyCase() throws Exception {
        writeFoods("1", "Choc cake", "2", "Apple pie", "3", "Dark CHOCOLATE", "4", "Mochoca");
        SearchActivity s = start(SearchActivity.class);
        search(s, "CHOC");
        // A case-blind substring match: "Mochoca" matches, and "Apple pie" does not.
        assertEquals(List.of("Choc cake", "Dark CHOCOLATE", "Mochoca"), names(s));
        search(s, "");
        // An empty query leaves three rows, not all four foods.
        assertEquals(3, list(s).getChildCount());
        search(s, "zzz");
        assertEquals(View.GONE, s.searchRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, s.noFoodText.getVisibility());
    }

    @Test
    public void noNetworkDialogRetriesOnEachScreen() throws Exception {
        writeFoods("1", "Choc cake");
        fav("1");
        for (Class<? extends Activity> c : List.of(FoodListActivity.class, FavoriteActivity.class, SearchActivity.class)) {
            network(false);
            Activity a = start(c);
            // This screen shows results only after a query, so one is made before looking for the
            // dialog.
            if (a instanceof SearchActivity) {
                search((SearchActivity) a, "choc");
            }
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            View root = d.getWindow().getDecorView();
            assertNotNull(findText(root, "Whoops!"));
            assertEquals(0, list(a).getChildCount());
            network(true);
            // With the network back, Retry must close the dialog and fill the list.
            findText(root, "Retry").performClick();
            assertFalse(d.isShowing());
            assertEquals(List.of("Choc cake"), names(a));
        }
    }

    @Test
    public void repositoryRules() throws Exception {
        // No data file has been written yet, and the result is an empty list, not an exception.
        assertEquals(List.of(), FoodRepository.getFoods(null));
        writeData(food("1", "Tom &amp; <b>Jerry</b> w/nuts", 1, 1, "[]", "[]") + ",{\"id\":\"2\"},"
                + food("3", "Bun", 1, 1, "[]", "[]"));
        // Only the first entry comes back: the incomplete entry "2" ends the list, so "Bun" after
        // it is missing.
        List<SFOOD> foods = FoodRepository.getFoods(null);
        assertEquals(1, foods.size());
        // The name loses "&amp;", the tags and "w/", which leaves two spaces between Tom and
        // Jerry.
        assertEquals("Tom  Jerry nuts", foods.get(0).getName());
        assertEquals(FoodRepository.imageBaseUrl + "1.png", foods.get(0).getImage());
        // The query matches the cleaned name in any case.
        assertEquals(1, FoodRepository.searchFoods("jerry n").size());
    }
}
