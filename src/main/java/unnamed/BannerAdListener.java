package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hears the banner of a screen: a loaded banner runs onLoaded, a failed one onFailed. Either may
 * be null.
 */
public final class BannerAdListener extends AdListener {
    public final Runnable onLoaded;
    public final Context context;
    public final Runnable onFailed;

    public BannerAdListener(Runnable onLoaded, Context context, Runnable onFailed) {
        this.onLoaded = onLoaded;
        this.context = context;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdLoaded() {
        if (this.onLoaded != null) {
            this.onLoaded.run();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (this.onFailed != null) {
            this.onFailed.run();
        }
    }
}
