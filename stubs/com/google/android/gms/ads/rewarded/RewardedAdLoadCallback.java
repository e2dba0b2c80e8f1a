// Stand-in for play-services-ads (not served by any registry here): told whether a rewarded ad loaded (here: never).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
