// Stand-in for play-services-ads (not served by any registry here): the state of one ad adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
