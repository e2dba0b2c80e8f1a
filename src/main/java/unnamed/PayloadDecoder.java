package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

// The decoder of a workout's detail payload of type 32768 (WorkoutSyncParser.onDataComplete),
// which would sort the samples into the buckets the parser saves (GPS points, heart samples and
// the track series). The payload's layout is not in the checkout, so it decodes nothing and the
// buckets stay empty.
public final class PayloadDecoder {
    public final TrackingState summary;

    public PayloadDecoder(TrackingState summary) {
        this.summary = summary;
    }

    public final void decode(BLEManager manager, ChartEntryBuckets buckets, byte[] payload) {
    }
}
