package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

/**
 * Listener of the upload screen's ad: when no ad can be loaded, its container is hidden.
 */
public final class AdLoadListener extends AdListener {
    public final AmazfitWatchfaceUploadActivity activity;

    public AdLoadListener(AmazfitWatchfaceUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        View container = activity.findViewById(R.id.containerAds);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
