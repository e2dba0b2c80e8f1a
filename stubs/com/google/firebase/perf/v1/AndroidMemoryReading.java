// Stand-in for firebase-perf (not served by any registry here): one memory reading: when, and how much Java heap was in use
// (nothing is sent).
package com.google.firebase.perf.v1;

/**
 * Holds one immutable reading, a client time in microseconds and Java heap use in kilobytes, made
 * through its builder; unlike firebase-perf's generated protobuf message, it cannot be serialized.
 */
public final class AndroidMemoryReading {
    private final long mClientTimeUs;
    private final int mUsedAppJavaHeapMemoryKb;

    private AndroidMemoryReading(long clientTimeUs, int usedAppJavaHeapMemoryKb) {
        mClientTimeUs = clientTimeUs;
        mUsedAppJavaHeapMemoryKb = usedAppJavaHeapMemoryKb;
    }

    public long getClientTimeUs() {
        return mClientTimeUs;
    }

    public int getUsedAppJavaHeapMemoryKb() {
        return mUsedAppJavaHeapMemoryKb;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private long mClientTimeUs;
        private int mUsedAppJavaHeapMemoryKb;

        private Builder() {
        }

        public Builder setClientTimeUs(long clientTimeUs) {
            mClientTimeUs = clientTimeUs;
            return this;
        }

        public Builder setUsedAppJavaHeapMemoryKb(int usedKb) {
            mUsedAppJavaHeapMemoryKb = usedKb;
            return this;
        }

        public AndroidMemoryReading build() {
            return new AndroidMemoryReading(mClientTimeUs, mUsedAppJavaHeapMemoryKb);
        }
    }
}
