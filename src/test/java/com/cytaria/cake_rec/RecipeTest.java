/*
 * Robolectric tests of the recipe screen and of JustifiedTextView. Before each test, data() writes
 * two foods, both with steps Mix (a.png), Bake (no image) and Cool (c.png). Food 7 is "Cake": 45
 * min, 8 persons, ingredients flour, an empty string, eggs and milk. Food 9 is "Pie": time 0, 2
 * persons, no ingredients. A recipe opens from an intent carrying its id. The helpers read the
 * drawable resource an ImageView was made from, view visibilities and tab colors.
 */
package com.cytaria.cake_rec;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cytaria.cake_rec.Activities.ShowFoodActivity;
import com.cytaria.cake_rec.VIEWS.JustifiedTextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import e.i.a.data.FoodRepository;
import e.i.a.listeners.StepFragment;

public class RecipeTest extends AppTest {
    @Before
    public void data() throws Exception {
        // Single-quoted JSON: the data reader must accept it for these tests to load anything.
        String steps = "[{'title':'Mix','img':'a.png'},{'title':'Bake','img':''},{'title':'Cool','img':'c.png'}]";
        writeData(food("7", "Cake", 45, 8, "['flour','','eggs','milk']", steps) + ","
                + food("9", "Pie", 0, 2, "[]", steps));
    }

    private static Activity open(String id) {
        return Robolectric.buildActivity(ShowFoodActivity.class, new Intent().putExtra("", id)).setup().get();
    }

    private static int icon(Activity a, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it compares
        // with R.drawable values.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int vis(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * A selected tab has white text on selectedColor; an unselected one has black text on white.
     */
    private static void tab(Activity a, int image, int text, int card, int iconRes, boolean on) {
        assertEquals(iconRes, icon(a, image));
        assertEquals(a.getColor(on ? R.color.white : R.color.black), ((TextView) a.findViewById(text)).getCurrentTextColor());
        assertEquals(a.getColor(on ? R.color.selectedColor : R.color.white),
                ((ColorDrawable) a.findViewById(card).getBackground()).getColor());
    }

    /**
     * ing true means the ingredients tab is selected and its panel shown, with the steps panel
     * GONE; false is the reverse.
     */
    private static void tabs(Activity a, boolean ing) {
        tab(a, R.id.showFood_ingredientImage, R.id.showFood_ingredientTextview, R.id.showFood_ingredientBtnCard,
                ing ? R.drawable.icon_ing_selected : R.drawable.icon_ing_de_selected, ing);
        tab(a, R.id.showFood_recipesImage, R.id.showFood_recipesTextview, R.id.showFood_recipesBtnCard,
                ing ? R.drawable.icon_recipes_de_selected : R.drawable.icon_recipes_selected, !ing);
        assertEquals(ing ? VISIBLE : GONE, vis(a, R.id.showFood_ingsRel));
        assertEquals(ing ? GONE : VISIBLE, vis(a, R.id.showFood_stepRel));
    }

    private static void swipe(Activity a, ViewPager p, float x1, float x2, int page) {
        // Down at x1, then up at x2 10 ms later, with no move events between. 250 to 100 must turn
        // to page 1, and 100 to 250 back to page 0.
        p.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, 50, 0));
        p.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x2, 50, 0));
        assertEquals(page, p.getCurrentItem());
        // lottieView shows only on the first page, and the dots indicator only on the other pages.
        assertEquals(page == 0 ? VISIBLE : GONE, vis(a, R.id.lottieView));
        assertEquals(page == 0 ? GONE : VISIBLE, vis(a, R.id.worm_dots_indicator));
    }

    @Test // Title, time and persons; time 0 hides the time row; an unknown id finishes.
    public void showsDetailsOrFinishes() {
        Activity a = open("7");
        assertEquals("Cake", ((TextView) a.findViewById(R.id.showFood_title)).getText().toString());
        // Texts are searched inside their rows, so the formatting is pinned: "45 min" and "For 8
        // persons".
        assertNotNull(findText(a.findViewById(R.id.showFood_timeLin), "45 min"));
        assertNotNull(findText(a.findViewById(R.id.showFood_numberLin), "For 8 persons"));
        assertEquals(VISIBLE, vis(a, R.id.showFood_timeLin));
        assertFalse(a.isFinishing());
        Activity pie = open("9");
        // Time 0 hides the row as INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, vis(pie, R.id.showFood_timeLin));
        assertNotNull(findText(pie.findViewById(R.id.showFood_numberLin), "For 2 persons"));
        // No food has id 8.
        assertTrue(open("8").isFinishing());
    }

    @Test // Tabs switch; ingredients listed; one page a step, swiped, with arrow/dots; image viewer.
    public void tabsStepsAndViewer() {
        Activity a = open("7");
        a.findViewById(R.id.showFood_recipesBtnCard).performClick();
        tabs(a, false);
        ViewPager p = a.findViewById(R.id.viewPager);
        // All three step pages must exist as pager children at once, since each is read by index.
        assertEquals(3, p.getChildCount());
        for (int i = 0; i < 3; i++) {
            JustifiedTextView t = p.getChildAt(i).findViewById(R.id.stepFrag_textView);
            assertEquals("Mix Bake Cool".split(" ")[i], t.getText().toString());
        }
        swipe(a, p, 250, 100, 1);
        swipe(a, p, 100, 250, 0);

        a.findViewById(R.id.showFood_ingredientBtnCard).performClick();
        tabs(a, true);
        ViewGroup rows = (ViewGroup) ((ViewGroup) a.findViewById(R.id.showFood_ingsRecycler)).getChildAt(0);
        // Three rows for four ingredients: the empty string is left out.
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("flour eggs milk".split(" ")[i], ((TextView) rows.getChildAt(i)).getText().toString());
        }

        a.findViewById(R.id.showFood_mainImage).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        viewer.dismiss();
        // The second page (Bake) has no image, so tapping its card opens no new dialog.
        p.getChildAt(1).findViewById(R.id.stepFrag_imageViewCard).performClick();
        assertSame(viewer, ShadowDialog.getLatestDialog());
        // The first page (Mix, a.png) opens a new viewer.
        p.getChildAt(0).findViewById(R.id.stepFrag_imageViewCard).performClick();
        assertNotSame(viewer, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test // A step page rebuilt as the system does it (no-argument constructor, kept arguments) shows its step.
    public void rebuiltStepFragmentShowsItsStep() throws Exception {
        ShowFoodActivity a = (ShowFoodActivity) open("7");
        // Built through the public no-argument constructor, as the system recreates fragments, and
        // given page 1's arguments. Put at position 0, it must show Bake, so the step comes from
        // the arguments alone.
        Fragment rebuilt = StepFragment.class.getConstructor().newInstance();
        rebuilt.setArguments(a.stepsAdapter.fragments.get(1).getArguments());
        a.stepsAdapter.fragments.set(0, rebuilt);
        ViewPager p = a.findViewById(R.id.viewPager);
        p.setAdapter(a.stepsAdapter);
        assertEquals("Bake", ((TextView) p.getChildAt(0).findViewById(R.id.stepFrag_textView)).getText().toString());
    }

    @Test // The heart adds and removes the id in FAV; a reopened recipe shows the stored state.
    public void heartTogglesFavorite() {
        Activity a = open("7");
        int h = R.id.showFood_heartImage;
        View heart = a.findViewById(R.id.showFood_heartCardView);
        assertEquals(R.drawable.icon_heart, icon(a, h));
        heart.performClick();
        // isFavorite gives 1 or 0 for the id in FAV.
        assertEquals(1, FoodRepository.helper.isFavorite("7"));
        assertEquals(R.drawable.icon_heart_selected, icon(a, h));
        heart.performClick();
        assertEquals(0, FoodRepository.helper.isFavorite("7"));
        assertEquals(R.drawable.icon_heart, icon(a, h));
        // The third click leaves 7 a favorite, so the reopened screen must start with the selected
        // heart.
        heart.performClick();
        Activity again = open("7");
        assertEquals(R.drawable.icon_heart_selected, icon(again, h));
        again.findViewById(R.id.showFood_heartCardView).performClick();
        assertEquals(0, FoodRepository.helper.isFavorite("7"));
    }

    @Test // Non-last lines end exactly at the width; the last line and a lone long word follow the alignment.
    public void justifiesLines() {
        JustifiedTextView v = new JustifiedTextView(RuntimeEnvironment.getApplication());
        Paint paint = v.getPaint();
        // The width fits "ccc dddd eeeee" exactly, so lines break around that length.
        float w = paint.measureText("ccc dddd eeeee");
        List<String> lines = v.lines("a bb ccc dddd eeeee ffffff ggggggg Extraordinarily hh i", w);
        assertTrue(lines.size() > 3);
        // "Extraordinarily" is wider than w and so stands alone; it is the only line whose free
        // space may be negative.
        assertTrue(lines.contains("Extraordinarily"));
        for (Paint.Align align : Paint.Align.values()) {
            v.setAlignment(align);
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i);
                // For a one-word line lastIndexOf gives -1, so the whole line is its last word.
                String last = line.substring(line.lastIndexOf(' ') + 1);
                float[] xs = v.wordX(line, w, i == lines.size() - 1);
                float end = xs[xs.length - 1] + paint.measureText(last);
                float free = w - paint.measureText(line);
                boolean full = xs.length > 1 && i < lines.size() - 1;
                // Full lines (not last, several words) start at 0. The rest start at 0, free/2 or
                // free for LEFT, CENTER or RIGHT.
                float start = full || align == Paint.Align.LEFT ? 0 : align == Paint.Align.CENTER ? free / 2 : free;
                assertTrue(free >= 0 || xs.length == 1);
                assertEquals(start, xs[0], 0.01);
                // Full lines end at w, and the others keep their natural width. Example: with
                // RIGHT and a last line measuring w - 10, free is 10, start is 10, and the line
                // ends at 10 + w - 10 = w.
                assertEquals(full ? w : start + w - free, end, 0.01);
            }
        }
    }
}
