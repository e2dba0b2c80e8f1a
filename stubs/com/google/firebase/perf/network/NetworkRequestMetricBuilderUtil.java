// Stand-in for firebase-perf (not served by any registry here): helpers for network request records (nothing is recorded).
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class NetworkRequestMetricBuilderUtil {
    private NetworkRequestMetricBuilderUtil() {
    }

    /** Ends a request that got no response: it is marked as a client error and built (nothing is sent). */
    public static void c(NetworkRequestMetricBuilder builder) {
        if (builder.getHttpResponseCode() == 0) {
            builder.setNetworkClientErrorReason();
        }
        builder.build();
    }
}
