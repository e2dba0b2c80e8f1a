package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Hears the load of a full-page ad. A loaded ad is kept by the ad manager, runs onDismissed once
 * it is closed, and is shown at once when showAfterLoad is set. When no ad loads and the task is
 * allowed, the task runs without one.
 */
public final class InterstitialListener extends InterstitialAdLoadCallback {
    public final AdManager adManager;
    public final RunOnce task;
    public final Activity activity;
    public final boolean showAfterLoad;
    public final Runnable onDismissed;
    public final boolean allowTask;

    public InterstitialListener(AdManager adManager, RunOnce task, Activity activity, boolean showAfterLoad, Runnable onDismissed, boolean allowTask) {
        this.adManager = adManager;
        this.task = task;
        this.activity = activity;
        this.showAfterLoad = showAfterLoad;
        this.onDismissed = onDismissed;
        this.allowTask = allowTask;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.adManager.interstitialAd = ad;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adManager.interstitialAd = null;
                if (onDismissed != null) {
                    onDismissed.run();
                }
            }
        });
        if (this.showAfterLoad) {
            this.adManager.lastAdTime = System.currentTimeMillis();
            ad.show(this.activity);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.adManager.interstitialAd = null;
        if (this.allowTask && this.task != null) {
            this.task.run();
        }
    }
}
