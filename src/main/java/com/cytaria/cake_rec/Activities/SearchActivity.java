/*
 * Lets the user search foods by text and shows the matches. onCreate sets the fonts, finds the
 * views and hands the search field's editor actions to SearchEditorActionListener. searchFoods
 * resets the views and, when online, shows a full-screen ad. It then queries FoodRepository with
 * the typed text and either binds the results or shows the no-food message. Offline it shows a
 * retry dialog handled by SearchCallback. Any touch on the screen while a view has focus also
 * hides the soft keyboard.
 */
package com.cytaria.cake_rec.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import e.i.a.data.FoodRepository;
import e.i.a.listeners.SearchCallback;
import e.i.a.listeners.SearchEditorActionListener;
import cake.recipes.core.ui.adapters.FoodAdapter;

import com.cytaria.cake_rec.MODELS.SFOOD;
import com.cytaria.cake_rec.R;
import com.cytaria.cake_rec.UTILS.app;
import com.cytaria.cake_rec.VIEWS.MySearchView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;
import java.util.Random;

public class SearchActivity extends Activity {
    /**
     * searchFoods reads these three views, so they must be assigned in onCreate before it runs.
     */
    public MySearchView searchView;
    public RecyclerView searchRecyclerView;
    public TextView noFoodText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The medium font goes to the no-food message and the bold one to the toolbar title.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/avenir-m.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/avenir-b.ttf");
        TextView tv = findViewById(R.id.toolbar_title);
        tv.setTypeface(font2);
        noFoodText = findViewById(R.id.search_nofoodTV);
        noFoodText.setTypeface(font);

        searchRecyclerView = findViewById(R.id.recyclerView);

        // Keeps touches to one list row at a time, so two rows can't be tapped together.
        searchRecyclerView.setMotionEventSplittingEnabled(false);

        searchView = findViewById(R.id.search_et);
        searchView.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    public void searchFoods() {
        // Each search starts by showing the list and hiding the message, which clears an earlier
        // no-results state. An empty query leaves it that way, with the previous adapter still
        // attached.
        noFoodText.setVisibility(View.GONE);
        searchRecyclerView.setVisibility(View.VISIBLE);
        if (app.isNetworkAvailable(this)) {
            AdManager instance = AdManager.getInstance(this);
            // nextBoolean gives even odds between a rewarded and an interstitial ad. This happens
            // before the text is checked, so an empty query still triggers an ad.
            if (new Random().nextBoolean())
                instance.showRewarded(this);
            else
                instance.showInterstitial(this);
            // Searches only non-null, non-empty text; text made only of spaces is still passed on
            // as typed.
            if (searchView.getText() != null && !searchView.getText().toString().equals("")) {
                List<SFOOD> list = FoodRepository.searchFoods(searchView.getText().toString());
                // With zero matches the list is hidden and noFoodText shown, but the adapter isn't
                // replaced, so old results stay in the hidden list.
                if (list.size() > 0) {

                    FoodAdapter adapter = new FoodAdapter(this, list);
                    adapter.clickListener = new FoodAdapter.OnFoodClickListener() {
                        @Override
                        public void onFoodClick(SFOOD food) {
                            Intent intent = new Intent(SearchActivity.this, ShowFoodActivity.class);
                            intent.putExtra("", "" + food.getId());
                            startActivity(intent);
                        }
                    };
                    searchRecyclerView.setAdapter(adapter);
                } else {
                    noFoodText.setVisibility(View.VISIBLE);
                    searchRecyclerView.setVisibility(View.GONE);
                }

            }
        } else {
            SweetAlertDialog noConnectionDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            noConnectionDialog.setTitleText("Whoops!");
            noConnectionDialog.setContentText("No Internet connection found.\nCheck your connection and try again");
            noConnectionDialog.setConfirmText("Retry");
            noConnectionDialog.setConfirmClickListener(new SearchCallback(this));
            noConnectionDialog.show();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch while a view holds focus first hides the keyboard. The event is then
        // dispatched as usual, so taps still reach their targets.
        if (getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the first, is reported to the ad manager.
        AdManager.getInstance(this).countPress(this);

    }
}
