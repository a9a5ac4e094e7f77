/*
 * Robolectric tests of MainActivity and of the ads run by AdManager. Buttons are checked through
 * the activity or intent each click starts, and through the background color of a pressed button.
 * Ad tests count the entries in interstitialHistory and rewardedHistory, one per ad shown, and
 * check which of the two banner views is visible. AppTest clears the shared AdManager instance, so
 * each test starts with a fresh one.
 */
package com.cytaria.cake_rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.cytaria.cake_rec.Activities.FavoriteActivity;
import com.cytaria.cake_rec.Activities.FoodListActivity;
import com.cytaria.cake_rec.Activities.MainActivity;
import com.cytaria.cake_rec.Activities.SearchActivity;
import com.cytaria.cake_rec.Activities.ShowFoodActivity;
import com.cytaria.cake_rec.UTILS.app;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.AdManager;
import app.ads.admob.AdMobManager;

public class MainMenuTest extends AppTest {

    @Test
    public void menuButtonsOpenTheirScreensShareAndRate() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.main_allFoodsBtn, R.id.main_searchBtn, R.id.main_favoritesBtn};
        Class<?>[] screens = {FoodListActivity.class, SearchActivity.class, FavoriteActivity.class};
        // getNextStartedActivity consumes the intent it returns, so each click is checked against
        // its own start only.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        main.findViewById(R.id.main_shareBtn).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share starts a chooser that wraps the SEND intent carrying the text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Cake Recipes") && text.endsWith("id=com.cytaria.cake_rec"));

        main.findViewById(R.id.main_rateBtn).performClick();
        // Rate opens the store page for this package.
        assertEquals("market://details?id=com.cytaria.cake_rec", shadowOf(main).getNextStartedActivity().getDataString());

        View button = main.findViewById(R.id.main_allFoodsBtn);
        // The background is a ColorDrawable that follows the pressed state: selectedColor while
        // pressed, mainBtnColor otherwise.
        button.setPressed(true);
        assertEquals(main.getResources().getColor(R.color.selectedColor), ((ColorDrawable) button.getBackground()).getColor());
        button.setPressed(false);
        assertEquals(main.getResources().getColor(R.color.mainBtnColor), ((ColorDrawable) button.getBackground()).getColor());
    }

    @Test
    public void bannersRotateBetweenTheTwoProviders() throws Exception {
        writeFoods("1", "Cake");
        int first = visibleBanner(Robolectric.buildActivity(MainActivity.class).setup().get());
        int second = visibleBanner(Robolectric.buildActivity(FoodListActivity.class).setup().get());
        // Two screens opened one after the other must show different banners.
        assertNotEquals(first, second);
    }

    @Test
    public void pressesFifteenAndThirtyShowAdsAndTheScreensCallThem() throws Exception {
        writeFoods("1", "Chocolate");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdManager ads = AdManager.getInstance(main);
        // The loop numbers its 29 calls as presses 2 to 30. The 14th call (press 15) must show one
        // interstitial, and the last (press 30) one rewarded ad, with no ad at any other call.
        for (int press = 2; press <= 30; press++) {
            assertEquals(0, ads.interstitialHistory.size() + ads.rewardedHistory.size());
            ads.countPress(main);
            if (press == 15) {
                assertEquals(1, ads.interstitialHistory.size());
                // Cleared so the zero check before the next call holds.
                ads.interstitialHistory.clear();
            }
        }
        assertEquals(1, ads.rewardedHistory.size());
        ads.rewardedHistory.clear();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.searchView.setText("choc");
        search.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search on the search screen must show exactly one ad.
        assertEquals(1, ads.interstitialHistory.size() + ads.rewardedHistory.size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowFoodActivity.class).putExtra("", "1");
        Robolectric.buildActivity(ShowFoodActivity.class, intent).setup();
        // Ninety simulated seconds on the recipe screen must bring exactly one more ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertEquals(2, ads.interstitialHistory.size() + ads.rewardedHistory.size());
    }

    @Test // A screen without banner slots shows none; an unloaded (e.g. shown) rewarded ad is replaced.
    public void bannerWithoutSlotsAndRewardedTurnAfterUse() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AdManager ads = AdManager.getInstance(search);
        // Must pass without error, although the search screen has no banner views.
        ads.showBanner(search);
        // A STARTAPP entry is recorded before the call, and the call must then replace
        // AdMobManager.rewardedAd with a different object.
        ads.rewardedHistory.add(AdManager.AdProvider.STARTAPP);
        Object used = AdMobManager.rewardedAd;
        ads.showRewarded(search);
        assertNotSame(used, AdMobManager.rewardedAd);
    }

    private static int visibleBanner(Activity activity) {
        boolean admob = activity.findViewById(R.id.admobBanner).getVisibility() == View.VISIBLE;
        boolean startapp = activity.findViewById(R.id.startappBanner).getVisibility() == View.VISIBLE;
        // Exactly one of the two banner views is VISIBLE, and its id is returned.
        assertTrue(admob ^ startapp);
        return admob ? R.id.admobBanner : R.id.startappBanner;
    }
}
