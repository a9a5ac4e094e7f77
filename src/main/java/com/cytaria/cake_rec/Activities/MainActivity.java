/*
 * Home screen with five buttons. Three open the food list, search or favorites, one opens a share
 * chooser and one opens this app's store page. Each click handler first passes its view to
 * app.disableTemporarily and then starts its target. A banner ad is shown in onCreate and
 * AdManager.countPress runs on every resume. Back finishes this activity.
 */
package com.cytaria.cake_rec.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;
import e.i.a.data.FoodRepository;

import com.cytaria.cake_rec.R;
import com.cytaria.cake_rec.UTILS.app;

public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        AdManager.getInstance(this).showBanner(this);


        FoodRepository.getFood(this, "");
        // One font asset is loaded here and shared by the three button labels.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/avenir-b.ttf");
        TextView allFoodTV = findViewById(R.id.main_allFoodsBtnTV);
        TextView searchTV = findViewById(R.id.main_searchBtnTV);
        TextView favoritesTV = findViewById(R.id.main_favoritesBtnTV);
        allFoodTV.setTypeface(font);
        searchTV.setTypeface(font);
        favoritesTV.setTypeface(font);
        findViewById(R.id.main_allFoodsBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.disableTemporarily(view);
                startActivity(new Intent(MainActivity.this, FoodListActivity.class));
            }
        });
        findViewById(R.id.main_searchBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.disableTemporarily(view);
                Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.main_favoritesBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.disableTemporarily(view);
                Intent intent = new Intent(MainActivity.this, FavoriteActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.main_shareBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.disableTemporarily(view);
                // The share text joins the app name from resources with a store link ending in the
                // running package's name, so it points at whichever package is installed.
                String shareMessage = "Get " +
                        getResources().getString(R.string.app_name) +
                        " app from google play store FREE!" +
                        "\n" +
                        "http://play" +
                        "." +
                        "google." +
                        "com" +
                        "/store" +
                        "/apps/details?id=" +
                        getApplicationContext().getPackageName();
                // An ACTION_SEND plain-text intent wrapped in a chooser lets the user pick the
                // receiving app each time, with no default remembered.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                startActivity(Intent.createChooser(intent, "Share app..."));
            }
        });
        findViewById(R.id.main_rateBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.disableTemporarily(view);
                // Tries the store app's market scheme first, built from this package name.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT together
                // with MULTIPLE_TASK opens it as its own task entry on each press.
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
                i.addFlags(flags);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this).countPress(this);

    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly when back is pressed.
        finish();
    }

}
