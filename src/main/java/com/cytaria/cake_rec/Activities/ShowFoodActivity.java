/*
 * Shows one food in detail: image, title, serving count, cooking time, favorite heart, an
 * ingredients list and a paged set of steps. onCreate reads the food id from the intent and loads
 * the food from FoodRepository, finishing at once if none comes back. Otherwise it hands the
 * heart, the two tab cards and the image to listener classes. While the activity is resumed,
 * adRunnable shows an ad every 90 seconds and reposts itself, and onPause cancels it. If the
 * network is gone when it fires, the loop stops and a retry dialog opens.
 */
package com.cytaria.cake_rec.Activities;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import e.i.a.pager.NoOpPageTransformer;
import app.ads.AdManager;
import e.i.a.data.FoodRepository;
import e.i.a.listeners.ConnectionCheckCallback;
import e.i.a.listeners.FavoriteToggleListener;
import e.i.a.listeners.FinishOnDismissListener;
import e.i.a.listeners.FirstTabClickListener;
import e.i.a.listeners.FoodImageClickListener;
import e.i.a.listeners.SecondTabClickListener;
import e.i.a.listeners.StepFragment;
import e.i.a.listeners.TabPageChangeListener;
import cake.recipes.core.ui.adapters.IngredientsAdapter;
import cake.recipes.core.ui.adapters.StepsPagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.cytaria.cake_rec.MODELS.FOODSHOW;
import com.cytaria.cake_rec.MODELS.TEXT_IMAGE;
import com.cytaria.cake_rec.R;
import com.cytaria.cake_rec.UTILS.app;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.stfalcon.imageviewer.StfalconImageViewer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShowFoodActivity extends AppCompatActivity {

    /**
     * Set from the intent extra in onCreate and passed to FoodRepository.getFood.
     */
    public String foodId;
    public LinearLayout timeLayout;
    public LinearLayout numberLayout;
    public RelativeLayout stepsLayout;
    public RelativeLayout ingredientsLayout;
    public RecyclerView ingredientsRecycler;
    public ViewPager stepsPager;
    public WormDotsIndicator dotsIndicator;
    public CardView ingredientButtonCard;
    public CardView recipesButtonCard;
    public CardView heartCard;
    public ImageView ingredientImage;
    public ImageView recipesImage;
    public ImageView heartImage;
    public ImageView mainImage;
    public LottieAnimationView arrowAnimation;
    public TextView titleText;
    public TextView ingredientTextView;
    public TextView recipesTextView;
    public TextView timeText;
    public TextView numberText;
    /**
     * Created only when the food has a steps list; otherwise it stays null.
     */
    public StepsPagerAdapter stepsAdapter;
    public NoOpPageTransformer pageTransformer = new NoOpPageTransformer();

    /**
     * 90 * 1000 = 90000 ms, used both for the first wait after onResume and for each repeat.
     */
    public int adDelayMillis = 90 * 1000;
    /**
     * Built while the activity is constructed on the main thread, so adRunnable runs there and may
     * touch views and show dialogs.
     */
    public Handler handler = new Handler();
    public Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            // The network is checked each time the runnable fires, so a connection lost
            // mid-session is caught at the next run.
            if (app.isNetworkAvailable(ShowFoodActivity.this)) {
                Log.d("ghermez", "showfood show ad");
                AdManager instance = AdManager.getInstance(ShowFoodActivity.this);
                // nextBoolean gives even odds between a rewarded and an interstitial ad.
                if (new Random().nextBoolean())
                    instance.showRewarded(ShowFoodActivity.this);
                else
                    instance.showInterstitial(ShowFoodActivity.this);

                // Reposting itself is what makes the ad repeat; removeCallbacks in onPause breaks
                // the chain.
                handler.postDelayed(this, adDelayMillis);
            } else {
                showNoInternetDialog(ShowFoodActivity.this);
                // Dropping any pending run stops the loop until the next onResume posts it again.
                handler.removeCallbacks(adRunnable);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_show_food);
        // Read under the same key the list and search activities use when they put the id.
        foodId = getIntent().getStringExtra("");
        FOODSHOW food = FoodRepository.getFood(this, foodId);
        // A null food ends the activity right away, and none of the views below are looked up in
        // that case.
        if (food != null) {
            ingredientButtonCard = findViewById(R.id.showFood_ingredientBtnCard);
            recipesButtonCard = findViewById(R.id.showFood_recipesBtnCard);
            heartCard = findViewById(R.id.showFood_heartCardView);
            mainImage = findViewById(R.id.showFood_mainImage);
            arrowAnimation = findViewById(R.id.lottieView);
            stepsPager = findViewById(R.id.viewPager);
            stepsLayout = findViewById(R.id.showFood_stepRel);
            ingredientsLayout = findViewById(R.id.showFood_ingsRel);
            ingredientsRecycler = findViewById(R.id.showFood_ingsRecycler);
            timeLayout = findViewById(R.id.showFood_timeLin);
            numberLayout = findViewById(R.id.showFood_numberLin);
            ingredientImage = findViewById(R.id.showFood_ingredientImage);
            recipesImage = findViewById(R.id.showFood_recipesImage);
            heartImage = findViewById(R.id.showFood_heartImage);
            titleText = findViewById(R.id.showFood_title);
            ingredientTextView = findViewById(R.id.showFood_ingredientTextview);
            recipesTextView = findViewById(R.id.showFood_recipesTextview);
            timeText = findViewById(R.id.showFood_timeText);
            numberText = findViewById(R.id.showFood_numberText);

            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/avenir-b.ttf");
            titleText.setTypeface(font);
            ingredientTextView.setTypeface(font);
            recipesTextView.setTypeface(font);
            timeText.setTypeface(font);
            numberText.setTypeface(font);
            heartCard.setOnClickListener(new FavoriteToggleListener(this));
            ingredientButtonCard.setOnClickListener(new FirstTabClickListener(this));
            recipesButtonCard.setOnClickListener(new SecondTabClickListener(this));
            mainImage.setOnClickListener(new FoodImageClickListener(this, food));
            // Null, empty or "0" hide the row. INVISIBLE keeps its space, so the layout doesn't
            // shift. A value of "4" reads "For 4 persons".
            if (food.getNumber() == null || food.getNumber().equals("") || food.getNumber().equals("0"))
                numberLayout.setVisibility(View.INVISIBLE);
            else numberText.setText("For " + food.getNumber() + " persons");

            // Same rule for the time, so "30" reads "30 min" and "0" hides the row.
            if (food.getTime() == null || food.getTime().equals("") || food.getTime().equals("0"))
                timeLayout.setVisibility(View.INVISIBLE);
            else timeText.setText(food.getTime() + " min");

            // updateHeart(0) draws the filled heart and any other value draws the empty one, so
            // the argument is inverted. A fav of 1 passes 0 and shows filled; a fav of 0 passes 1
            // and shows empty.
            updateHeart(food.getFav() == 0 ? 1 : 0);


            // The placeholder drawable shows until Glide has loaded the food's image.
            Glide.with(this).load(food.getImage()).placeholder(R.drawable.placeholder).into(mainImage);

            titleText.setText("" + food.getName());

            short numOfColumns = 10; // the arrow animation is a tenth of the screen width tall

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The screen width in pixels sets both the width and the height of the arrow view
            // below.
            int width = displayMetrics.widthPixels;

            arrowAnimation.setAnimation("accept_arrows.json");
            // An infinite repeat count keeps the arrows looping for as long as the screen is
            // shown.
            arrowAnimation.lottieDrawable.animator.setRepeatCount(ValueAnimator.INFINITE);
            arrowAnimation.playAnimation();
            arrowAnimation.getLayoutParams().width = width;
            // On a 1080 px wide screen this gives a height of 108 px.
            arrowAnimation.getLayoutParams().height = width / numOfColumns;

            if (food.getStepsArray() != null) {
                List<TEXT_IMAGE> steps = food.getStepsArray();
                stepsAdapter = new StepsPagerAdapter(getSupportFragmentManager());
                stepsAdapter.notifyDataSetChanged();
                // Steps with empty text are skipped, so the pager can have fewer pages than the
                // list. An empty list leaves the pager with no adapter and the dots indicator
                // unset.
                if (steps.size() > 0) {
                    for (TEXT_IMAGE step : steps)
                        if (!step.getTheText().equals(""))
                            stepsAdapter.fragments.add(new StepFragment(step));

                    // The true argument makes the pager draw its pages in reverse order.
                    stepsPager.setPageTransformer(true, pageTransformer);

                    dotsIndicator = findViewById(R.id.worm_dots_indicator);

                    // Page changes go to TabPageChangeListener, which is given this activity.
                    stepsPager.addOnPageChangeListener(new TabPageChangeListener(this));

                    stepsPager.setAdapter(stepsAdapter);
                    // The indicator is attached only after the pager has its adapter, so it sees
                    // the pages.
                    dotsIndicator.setViewPager(stepsPager);
                }

            }
            // Without an ingredients list the recycler gets no adapter and stays empty.
            if (food.getIngsArray() != null) {
                IngredientsAdapter ingredientsAdapter = new IngredientsAdapter(this, food.getIngsArray());
                ingredientsRecycler.setAdapter(ingredientsAdapter);
            }
        } else
            finish();


    }

    /**
     * Number 1 selects ingredients. Its card turns selectedColor with white text and its layout
     * shows, while the recipes card goes white with black text and the steps layout hides. Any
     * other number does the reverse. It is static and changes the views of the activity passed in.
     */
    public static void selectTab(ShowFoodActivity callback, int number) {
        if (number == 1) {
            callback.ingredientImage.setImageResource(R.drawable.icon_ing_selected);
            callback.ingredientTextView.setTextColor(callback.getResources().getColor(R.color.white));
            callback.ingredientButtonCard.setCardBackgroundColor(callback.getResources().getColor(R.color.selectedColor));

            callback.recipesImage.setImageResource(R.drawable.icon_recipes_de_selected);
            callback.recipesTextView.setTextColor(callback.getResources().getColor(R.color.black));
            callback.recipesButtonCard.setCardBackgroundColor(callback.getResources().getColor(R.color.white));

            callback.ingredientsLayout.setVisibility(View.VISIBLE);
            callback.stepsLayout.setVisibility(View.GONE);
        } else {
            callback.recipesImage.setImageResource(R.drawable.icon_recipes_selected);
            callback.recipesTextView.setTextColor(callback.getResources().getColor(R.color.white));
            callback.recipesButtonCard.setCardBackgroundColor(callback.getResources().getColor(R.color.selectedColor));

            callback.ingredientImage.setImageResource(R.drawable.icon_ing_de_selected);
            callback.ingredientTextView.setTextColor(callback.getResources().getColor(R.color.black));
            callback.ingredientButtonCard.setCardBackgroundColor(callback.getResources().getColor(R.color.white));

            callback.ingredientsLayout.setVisibility(View.GONE);
            callback.stepsLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * The tag records which heart was drawn and is parsed back as the return value: 1 after the
     * filled heart, 0 after the empty one.
     */
    public final int updateHeart(int value) {
        if (value == 0) {
            heartImage.setImageResource(R.drawable.icon_heart_selected);
            heartImage.setTag(1);
        } else {
            heartImage.setImageResource(R.drawable.icon_heart);
            heartImage.setTag(0);
        }
        return Integer.parseInt(heartImage.getTag().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh 90-second wait. The removal in onPause keeps these posts from
        // stacking up.
        handler.postDelayed(adRunnable, adDelayMillis);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any pending ad run while the screen is not in front.
        handler.removeCallbacks(adRunnable);
    }
    /**
     * Wraps the single address in a one-item list for the viewer. The dialog is shown only if the
     * viewer's image list is non-empty; otherwise a warning is logged.
     */
    public void showImageViewer(String address) {
        final ArrayList<String> images = new ArrayList<String>();
        images.add(address);
        StfalconImageViewer.Builder builder = new StfalconImageViewer.Builder<String>(this, images);
        builder.l = false;
        // The viewer's backdrop uses the previewBackground colour.
        builder.backgroundColor = getResources().getColor(R.color.previewBackground);
        StfalconImageViewer viewer = new StfalconImageViewer(builder);
        if (!viewer.builder.data.images.isEmpty()) {
            viewer.dialog.show();
        } else {
            Log.w(StfalconImageViewer.LOG_TAG, "Images list cannot be empty! Viewer ignored.");
        }
    }

    /**
     * Static so adRunnable can call it with the activity. Touches outside can't dismiss the
     * dialog. Retry goes to ConnectionCheckCallback and any dismissal to FinishOnDismissListener.
     */
    public static void showNoInternetDialog(ShowFoodActivity callback) {
        SweetAlertDialog noConnectionDialog = new SweetAlertDialog(callback, SweetAlertDialog.WARNING_TYPE);
        noConnectionDialog.setTitleText("Whoops!");
        noConnectionDialog.setContentText("No Internet connection found.\nCheck your connection and try again");
        noConnectionDialog.setConfirmText("Retry");
        noConnectionDialog.setConfirmClickListener(new ConnectionCheckCallback(callback));
        noConnectionDialog.setCanceledOnTouchOutside(false);
        noConnectionDialog.setOnDismissListener(new FinishOnDismissListener(callback));
        noConnectionDialog.show();
    }

}
