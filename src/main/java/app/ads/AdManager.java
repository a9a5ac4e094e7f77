/*
 * Keeps one shared instance that rotates ad requests between two providers. Banners, interstitials
 * and rewarded ads each have their own history list, so pickProvider rotates them independently,
 * and each show call goes either to the AdMob path (the static ads held by AdMobManager) or to the
 * StartApp path through startAppManager. countPress keeps a running press count in default shared
 * preferences and uses it to decide when to show a rewarded ad or an interstitial. getInstance
 * must run before any show method, because it creates the two provider managers those methods use.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.cytaria.cake_rec.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import app.ads.admob.AdMobListener;
import app.ads.admob.AdMobManager;
import app.ads.admob.AdMobRewardedCallback;
import app.ads.startapp.StartAppBannerListener;
import app.ads.startapp.StartAppDisplayListener;
import app.ads.startapp.StartAppManager;
import app.ads.startapp.StartAppRewardListener;
import app.ads.startapp.StartAppVideoListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import e.g.b.c.c.q.f_2;
import com.google.android.gms.internal.ads.ck2;
import com.google.android.gms.internal.ads.sh;
import com.google.android.gms.internal.ads.uh;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdManager {
    /**
     * These three statics are set together on the first getInstance call; the two managers stay
     * null until then.
     */
    public static AdManager instance;
    public static AdMobManager adMobManager;
    public static StartAppManager startAppManager;

    /**
     * pickProvider draws indexes from this array and treats a history as full once its size equals
     * this length, so entries must be distinct; with a repeated entry the history never fills and
     * the draw loop never ends.
     */
    public AdProvider[] providers = new AdProvider[]{
            AdProvider.ADMOB,
            AdProvider.STARTAPP
    };

    /**
     * Each list holds the providers already used in the current round for its ad kind, at most
     * providers.length entries.
     */
    public List<AdProvider> bannerHistory = new ArrayList<>();
    public List<AdProvider> interstitialHistory = new ArrayList<>();
    public List<AdProvider> rewardedHistory = new ArrayList<>();

    /**
     * Every banner container id; showBanner hides all of these before showing the chosen one.
     */
    public int[] bannerIds;

    public enum AdProvider {
        ADMOB,
        STARTAPP
    }

    /**
     * Only fills bannerIds; the provider managers are created in getInstance.
     */
    public AdManager() {
        bannerIds = new int[]{
                R.id.admobBanner,
                R.id.startappBanner
        };
    }

    /**
     * The activity is used only on the first call to build the managers (both with testMode false,
     * so their logging is off); later calls ignore the argument and return the existing instance.
     */
    public static AdManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdManager();
            adMobManager = new AdMobManager(activity, false);
            startAppManager = new StartAppManager(activity, false);
        }
        return instance;
    }

    // Picks a random provider not used yet in this round; starts a new round once all were used
    public final AdProvider pickProvider(List<AdProvider> history) {
        // With two providers, history [ADMOB] leaves only STARTAPP to pick, giving [ADMOB,
        // STARTAPP]; the next call clears it and either may win, so one provider can serve twice
        // in a row across a round boundary.
        if (history.size() == providers.length)
            history.clear();

        // Retries random draws until one is not in the history; after the reset above at least one
        // provider is always missing, so the loop ends.
        while (true) {
            int r = new Random().nextInt(providers.length);
            AdProvider provider = providers[r];
            if (!history.contains(provider)) {
                history.add(provider);
                return provider;
            }
        }
    }

    /**
     * Increments the stored press count and chooses the ad from the new value: 15 gives an
     * interstitial, 30 a rewarded ad, 45 an interstitial, 60 a rewarded ad, all others nothing.
     */
    public void countPress(Activity activity) {
        // An absent key reads as 0, so the first press stores 1.
        int number = PreferenceManager.getDefaultSharedPreferences(activity).getInt("KEY_USER_PRESSED_NUMBER", 0);

        number++;

        // The key is removed and then rewritten with the new value through the same editor.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.remove("KEY_USER_PRESSED_NUMBER");
        editor.apply();
        editor.commit();

        editor.putInt("KEY_USER_PRESSED_NUMBER", number);
        editor.apply();
        editor.commit();

        // The value used for the decision is the one read back from preferences, not the local
        // increment.
        number = PreferenceManager.getDefaultSharedPreferences(activity).getInt("KEY_USER_PRESSED_NUMBER", 0);

        // The else pairs with the inner if; the modulo 30 test comes first so multiples of 30 show
        // only the rewarded ad, and the positive check keeps a stored 0 from matching both tests.
        if (number > 0)
            if (number % 30 == 0)
                showRewarded(activity);
            else if (number % 15 == 0)
                showInterstitial(activity);
    }

    /**
     * If the layout lacks the chosen provider's view, every banner stays hidden for this call.
     */
    public void showBanner(Activity activity) {
        for (int bannerId : bannerIds) {
            if (activity.findViewById(bannerId) != null)
                activity.findViewById(bannerId).setVisibility(View.GONE);
        }

        // Picking advances bannerHistory even when the chosen view is missing.
        switch (pickProvider(bannerHistory)) {
            case ADMOB:
                if (activity.findViewById(R.id.admobBanner) != null) {
                    AdView adView = (AdView) activity.findViewById(R.id.admobBanner);
                    // A fresh request is made on every call.
                    adView.loadAd(new AdRequest.Builder().build());
                    adView.setVisibility(View.VISIBLE);
                }
                break;
            case STARTAPP:
                if (activity.findViewById(R.id.startappBanner) != null) {
                    Banner banner = (Banner) activity.findViewById(R.id.startappBanner);
                    // Event logging of this listener follows startAppManager.testMode.
                    banner.setBannerListener(new StartAppBannerListener(startAppManager.testMode, "Banner"));
                    banner.setVisibility(View.VISIBLE);
                    banner.showBanner();
                }
                break;
        }
    }

    public void showInterstitial(Activity activity) {
        switch (pickProvider(interstitialHistory)) {
            case ADMOB: {
                // This static is shared with AdMobManager and AdMobListener, which create and
                // reload it.
                InterstitialAd interstitial = AdMobManager.interstitialAd;
                if (interstitial != null) {
                    // Checks whether the interstitial is ready to be shown
                    ck2 delegate = interstitial.a;
                    boolean loaded = false;
                    try {
                        if (delegate.e_3 != null) {
                            loaded = delegate.e_3.isReady();
                        }
                    } catch (RemoteException e) {
                        f_2.O2("#008 Must be called on the main UI thread.", e);
                    }
                    // When the ad is not ready, a load is started and nothing is shown on this
                    // turn; the listener set after showing reloads the interstitial once it is
                    // closed.
                    if (loaded) {
                        AdMobManager.interstitialAd.show();
                        AdMobManager.interstitialAd.setAdListener(new AdMobListener(adMobManager));
                    } else {
                        adMobManager.loadInterstitial();
                    }
                } else {
                    // No ad object yet, so one is created and loaded; nothing is shown on this
                    // turn.
                    AdMobManager.interstitialAd = new InterstitialAd(activity);
                    AdMobManager.interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
                    adMobManager.loadInterstitial();
                }
                break;
            }
            case STARTAPP:
                // Shows the single StartAppAd loaded by StartAppManager; the display listener only
                // logs what happens.
                startAppManager.startAppAd.showAd(new StartAppDisplayListener(startAppManager.testMode, "Interstetial"));
                break;
        }
    }

    public void showRewarded(Activity activity) {
        switch (pickProvider(rewardedHistory)) {
            case ADMOB: {
                RewardedAd rewarded = AdMobManager.rewardedAd;
                if (rewarded != null) {
                    // Checks whether the rewarded ad is loaded
                    sh delegate = rewarded.a;
                    boolean loaded;
                    try {
                        // A failed remote call counts as not loaded, which leads to a reload
                        // below.
                        loaded = delegate.a.Z();
                    } catch (RemoteException e) {
                        f_2.O2("#007 Could not call remote method.", e);
                        loaded = false;
                    }
                    // A rewarded ad object serves one show, so an unloaded one (it may have been
                    // shown already) is replaced by a new request and nothing is shown on this turn.
                    if (loaded) {
                        AdMobRewardedCallback callback = new AdMobRewardedCallback(adMobManager, activity);
                        sh showDelegate = AdMobManager.rewardedAd.a;
                        try {
                            // The callback is registered before the show call that takes the
                            // activity.
                            showDelegate.a.q3(new uh(callback));
                            showDelegate.a.N4(new ObjectWrapper<>(activity));
                        } catch (RemoteException e) {
                            f_2.O2("#007 Could not call remote method.", e);
                        }
                    } else {
                        adMobManager.loadRewarded(activity);
                    }
                } else {
                    adMobManager.loadRewarded(activity);
                }
                break;
            }
            case STARTAPP: {
                // A new StartAppAd is created and loaded in rewarded-video mode each time;
                // StartAppRewardListener shows it once loaded, and StartAppVideoListener reloads
                // the manager's shared ad after the video completes.
                StartAppAd rewardedVideo = new StartAppAd(activity);
                rewardedVideo.setVideoListener(new StartAppVideoListener(startAppManager));
                rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardListener(startAppManager, rewardedVideo));
                break;
            }
        }
    }

}
