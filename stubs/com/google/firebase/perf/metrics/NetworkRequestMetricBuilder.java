// Stand-in for firebase-perf (not served by any registry here): keeps a network request's details (nothing is sent).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.NetworkRequestMetric;

public final class NetworkRequestMetricBuilder {
    private String mUrl;
    private String mHttpMethod;
    private int mHttpResponseCode;
    private long mRequestStartTimeMicros;
    private long mTimeToResponseCompletedMicros;
    private boolean mClientError;

    private NetworkRequestMetricBuilder() {
    }

    public static NetworkRequestMetricBuilder builder(TransportManager transportManager) {
        return new NetworkRequestMetricBuilder();
    }

    public NetworkRequestMetricBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public NetworkRequestMetricBuilder setHttpMethod(String method) {
        mHttpMethod = method;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpResponseCode(int code) {
        mHttpResponseCode = code;
        return this;
    }

    public int getHttpResponseCode() {
        return mHttpResponseCode;
    }

    public NetworkRequestMetricBuilder setRequestStartTimeMicros(long time) {
        mRequestStartTimeMicros = time;
        return this;
    }

    /** Sets the time to the response's completion, in microseconds. */
    public NetworkRequestMetricBuilder j(long time) {
        return setTimeToResponseCompletedMicros(time);
    }

    /** Marks the request as failed on the client (no response came). */
    public NetworkRequestMetricBuilder setNetworkClientErrorReason() {
        mClientError = true;
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long time) {
        mTimeToResponseCompletedMicros = time;
        return this;
    }

    public NetworkRequestMetric build() {
        return NetworkRequestMetric.newBuilder().build();
    }
}
