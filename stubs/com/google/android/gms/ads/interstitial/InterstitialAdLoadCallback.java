// Stand-in for play-services-ads (not served by any registry here): told whether an interstitial ad loaded (here: never).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
