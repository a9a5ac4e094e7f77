/*
 * Initializes the Mobile Ads SDK and holds the interstitial and rewarded ad objects in static
 * fields that AdManager reads and replaces. The constructor runs SDK setup under a lock guarded by
 * a flag, creates the interstitial with its ad unit id, and starts the first interstitial and
 * rewarded loads. loadRewarded swaps in a new rewarded object before each request, while
 * loadInterstitial reloads the existing interstitial object.
 */
package app.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import e.g.b.c.c.q.f_2;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.bk2;
import com.google.android.gms.internal.ads.dk2;
import com.google.android.gms.internal.ads.ek2;
import com.google.android.gms.internal.ads.la;
import com.google.android.gms.internal.ads.qa;
import com.google.android.gms.internal.ads.sh;
import com.google.android.gms.internal.ads.sh2;
import com.google.android.gms.internal.ads.v;
import com.google.android.gms.internal.ads.vg2;
import com.google.android.gms.internal.ads.wi2;
import com.google.android.gms.internal.ads.wk2;
import com.google.android.gms.internal.ads.yj2;

public class AdMobManager {
    /**
     * Static, so every AdMobManager and AdManager share them, and each new AdMobManager overwrites
     * both.
     */
    public static RewardedAd rewardedAd;
    public static InterstitialAd interstitialAd;
    public boolean testMode = false;

    public AdMobManager(Activity activity, boolean testMode) {
        if (false)
            Log.d("ghermez", "StartApp: MyStartApp called");

        this.testMode = testMode;

        // Mobile Ads SDK initialization
        bk2 settings = bk2.c();
        // Once the flag is set, later constructions skip setup and go straight to creating the
        // ads.
        synchronized (settings.a) {
            if (!settings.c_4) {
                // A null activity is rejected only while setup has not run yet.
                if (activity == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    if (la.b == null) {
                        la.b = new la();
                    }
                    la.b.b(activity, null);
                    settings.b(activity);
                    settings.c_4 = true;
                    settings.b.I4(new qa());
                    settings.b.X();
                    wi2 settingManager = settings.b;
                    dk2 initListener = new dk2(settings, activity);
                    settingManager.r7(null, new ObjectWrapper<>(initListener));
                    // The stored request configuration is sent only when either checked field
                    // differs from -1; a failure there is logged and setup continues.
                    if (settings.e_3.a != -1 || settings.e_3.b != -1) {
                        RequestConfiguration configuration = settings.e_3;
                        try {
                            settings.b.D3(new wk2(configuration));
                        } catch (RemoteException e) {
                            f_2.C2("Unable to set request configuration parcel.", e);
                        }
                    }
                    v.a(activity);
                    com.google.android.gms.internal.ads.i_2<Boolean> flag = v.r2;
                    // When the flag is false and the settings string does not end in "0", a
                    // warning is logged and a replacement object is stored on the settings.
                    if (!sh2.j.f.a(flag).booleanValue() && !settings.a().endsWith("0")) {
                        f_2.Y2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settings.f = new ek2(settings);
                    }
                } catch (RemoteException e) {
                    f_2.I2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Each construction creates a new interstitial, replacing any earlier static one.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

        // AdManager shows these only once they report ready, so loading starts here at
        // construction.
        loadInterstitial();
        loadRewarded(activity);
    }

    /**
     * Any earlier rewarded object is dropped; AdManager's next check sees the new one, which stays
     * unloaded until the request finishes.
     */
    public final void loadRewarded(Context context) {
        rewardedAd = new RewardedAd(context, "YOUR_ADMOB_REWARDED_AD_UNIT_ID");
        requestRewardedAd();
    }

    /**
     * Sends a load request for the current rewardedAd, so that field must already be set; a null
     * would fail on reading its delegate.
     */
    public final void requestRewardedAd() {
        // Load results are ignored
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onRewardedAdLoaded() {
            }
        };
        RewardedAd ad = rewardedAd;
        AdRequest request = new AdRequest.Builder().build();
        sh delegate = ad.a;
        yj2 requestParcel = request.a;
        try {
            // A failed remote call is only logged; the ad stays unloaded, so AdManager's next
            // rewarded turn requests again.
            delegate.a.I0(vg2.a(delegate.b, requestParcel), new ai(loadCallback));
        } catch (RemoteException e) {
            f_2.O2("#007 Could not call remote method.", e);
        }
    }

    /**
     * Does nothing when no interstitial exists; otherwise it reloads the same object.
     */
    public final void loadInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

}
