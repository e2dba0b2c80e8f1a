/*
 * Mutable holder for one tracking session's state: samples, counters, timestamps, decoders and
 * summary scores, kept in public fields for callers to read and write.
 */
package unnamed;

import java.util.ArrayList;

public class TrackingState {
    public int[] samples;
    public TrackStats activityStats;
    public StreamDecoder dataReady;
    public ChartPoint buffer;
    public IntHolder2 settings;
    public ChartPoint network;
    public NetworkSample trackPoint;
    public StreamDecoderHolder decoder;
    public SwimLapData timer;
    public int retryCount;
    public long elapsedTime;
    public long startTime;
    public long endTime;
    public long lastTime;
    public long totalBytes;
    public int maxStep;
    public int blockSize;
    public int pendingCount;
    public int frameCount;
    public int errorCount;
    public int state = 0;
    public int mode = 0;
    public IntVersionTriple activitySample;
    public VersionRange settingsSnapshot;
    public int index;
    public final int MAX_RECORDS = 32;
    public IntQuad cache;
    // Three bytes of the summary frame (22, 26 and 27) that the sync parser keeps; nothing in the
    // checkout reads them.
    public int primaryScore;
    public int thirdScore;
    public int fourthScore;

    public TrackingState() {
        // the list is created but not kept
        new ArrayList<>();
        activitySample = null;
        settingsSnapshot = null;
        // index starts at -1 and the cached objects start unset.
        index = -1;
        cache = null;
    }

    public final TrackStats getSummary() {
        // Creates the TrackStats on the first call and returns that same object afterwards.
        return activityStats == null ? (activityStats = new TrackStats()) : activityStats;
    }
}
