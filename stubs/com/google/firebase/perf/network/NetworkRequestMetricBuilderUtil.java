// Stand-in for firebase-perf (not served by any registry here): helpers for network request records (nothing is recorded).
package com.google.firebase.perf.network;

public final class NetworkRequestMetricBuilderUtil {
    private NetworkRequestMetricBuilderUtil() {
    }
}
