package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Hears the load of a rewarded ad for a screen. A failed load ends the load and reports the
 * error's message; a loaded ad is kept by the ad manager and shown, and an earned reward (its
 * amount and type) is handed to the reward callback.
 */
public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final AdManager adManager;
    public final Activity activity;
    public final RewardState rewardState;
    public final ResultHandler errorCallback;
    public final PairAction rewardCallback;

    public RewardedAdLoadCallback(AdManager adManager, Activity activity, RewardState rewardState, ResultHandler errorCallback, PairAction rewardCallback) {
        this.adManager = adManager;
        this.activity = activity;
        this.rewardState = rewardState;
        this.errorCallback = errorCallback;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.adManager.loading = false;
        this.adManager.rewardedAd = null;
        this.errorCallback.handle(error.getMessage());
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        this.adManager.loading = false;
        this.adManager.rewardedAd = ad;
        ad.show(this.activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                rewardState.earned = true;
                rewardCallback.accept(rewardItem.getAmount(), rewardItem.getType());
            }
        });
    }
}
