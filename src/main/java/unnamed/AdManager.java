/*
 * Sets up Google Mobile Ads and keeps the app's banner, interstitial and rewarded ads. The
 * constructor stores the app ID in a meta-data bundle, initializes the SDK and registers one test
 * device. A banner is made by initBannerAd, filled by loadBannerAd and destroyed once hidden with
 * GONE. Interstitial and rewarded loads first drop the held ad, then pass this manager to their
 * load listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

import java.util.ArrayList;

public class AdManager {
    public boolean initialized;
    public InterstitialAd interstitialAd;
    public RewardedAd pendingRewardedAd;
    public RewardedAd rewardedAd;
    public AdView bannerAd;
    public long lastAdTime;
    // A rewarded ad load is running.
    public boolean loading;

    public AdManager(Context context) {
        bannerAd = null;
        Throwable runnable5;
        String adUnitId;
        // The meta-data key is the string form of ServiceUrl(11), and the app ID from AdUnitIds is
        // put under it before MobileAds.initialize runs.
        adUnitId = new ServiceUrl(11).toString();

        try {
            // 128: read the application's meta-data bundle
            context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.putString(adUnitId, AdUnitIds.appId);
        } catch (Exception e) {
            // A failed package lookup is only printed, so SDK initialization still goes ahead.
            runnable5 = e;
            runnable5.printStackTrace();
        }
        MobileAds.initialize(context, new InitListener());

        ArrayList arrayList = new ArrayList();
        arrayList.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // Once this configuration is set, ad requests from the listed device are served as test
        // requests.
        RequestConfiguration requestConfigurationBuilder = new RequestConfiguration.Builder().setTestDeviceIds(arrayList).build();
        MobileAds.setRequestConfiguration(requestConfigurationBuilder);
    }

    /**
     * Creates the banner only when none exists and a layout is given, and then returns true;
     * otherwise it changes nothing and returns false. The view is added to the layout, but no ad
     * is requested until loadBannerAd. The activity must also implement Refreshable5, or the cast
     * throws ClassCastException.
     */
    public final boolean initBannerAd(BaseInsetsActivity activity, ViewGroup bannerLayout, Runnable onLoaded, Runnable onFailed) {
        if (bannerAd == null && bannerLayout != null) {
            bannerAd = new AdView(activity);
            ((Refreshable5)activity).refresh2();
            bannerAd.setId(R.id.adViewBottom);
            bannerAd.setAdSize(AdSize.BANNER);
            bannerAd.setAdUnitId(AdUnitIds.bannerUnitId);
            bannerLayout.addView(bannerAd);
            Context applicationContext = activity.getApplicationContext();
            bannerAd.setAdListener(new BannerAdListener(onLoaded, applicationContext, onFailed));
            return true;
        } else {
            return false;
        }
    }

    public final void loadInterstitialAd(Activity activity, boolean unused, boolean showAfterLoad, RunOnce run, Runnable runnable2) {
        // The held interstitial is dropped before the new load, so no earlier ad stays here while
        // this request is pending.
        interstitialAd = null;
        InterstitialAd.load(activity, AdUnitIds.interstitialUnitId, new AdRequest.Builder().build(), new InterstitialListener(this, run, activity, showAfterLoad, runnable2, unused));
    }

    public final void loadRewardedAd(Activity activity, String loggerClass, RunOnce associatedLogger) {
        // The rewarded ad is cleared the same way, and the listener gets this manager along with
        // the caller's logger arguments.
        rewardedAd = null;
        RewardedAd.load(activity, AdUnitIds.rewardedUnitId, new AdRequest.Builder().build(), new RewardedListener(this, loggerClass, activity, associatedLogger));
    }

    public final void loadBannerAd() {
        if (bannerAd != null) {
            bannerAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public final void setBannerVisibility(int visibility) {
        if (bannerAd != null) {
            bannerAd.setVisibility(visibility);
            // 8 is View.GONE: a gone banner is destroyed and the field cleared, so a later
            // initBannerAd builds a new one, while other visibilities keep the banner.
            if (visibility == 8) {
                bannerAd.destroy();
                bannerAd = null;
            }
        }
    }

    public final void showAdNoticeDialog(Activity activity) {
        // The notice is built only while an interstitial is held, and its message text is looked
        // up by resource name.
        if (interstitialAd != null) {
            final String varkey = new String(new byte[]{97, 100, 115, 95, 105, 110, 116, 101, 114, 115, 116, 105, 116, 105, 97, 108, 95, 98, 101, 102, 111, 114, 101, 95, 115, 104, 111, 119});
            new MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.notice_alert_title)).setMessage(AppUtils2.getResourceString(activity, varkey)).setCancelable(false).setPositiveButton(activity.getString(android.R.string.ok), new DialogClickListener(this, activity, false, 19));
        }
    }

    /**
     * Every field keeps its default value, and no SDK setup is done.
     */
    public AdManager() {}
}
