// Stand-in for AdMob's rewarded ad load callback: onRewardedAdFailedToLoad = failed with an error code, onRewardedAdLoaded = loaded.
package com.google.android.gms.ads.rewarded;

public interface RewardedAdLoadCallback {
    void onRewardedAdFailedToLoad(int errorCode);

    void onRewardedAdLoaded();
}
