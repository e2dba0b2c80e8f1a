package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Hears the load of a rewarded ad asked for by a licence token. A loaded ad is kept by the ad
 * manager and shown, and an earned reward runs onReward; a failed load shows the error's message.
 */
public final class RewardedListener extends RewardedAdLoadCallback {
    public final AdManager adManager;
    public final String token;
    public final Activity activity;
    public final RunOnce onReward;

    public RewardedListener(AdManager adManager, String token, Activity activity, RunOnce onReward) {
        this.adManager = adManager;
        this.token = token;
        this.activity = activity;
        this.onReward = onReward;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        this.adManager.rewardedAd = ad;
        ad.show(this.activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                onReward.run();
            }
        });
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.adManager.rewardedAd = null;
        try {
            Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
        }
    }
}
