// Stand-in for play-services-ads (not served by any registry here): a reward's type and amount.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
