package unnamed;

/**
 * The swim lap values of a tracking session (TrackingState.timer); SwimLapInfo copies them into
 * the stored workout. A new holder starts at zero. WorkoutSyncParser fills it from the band's swim
 * summary, pace figures, turns and lap and rest times included.
 */
public class SwimLapData {
    public float distance;
    public float speed;
    public float calories;
    public float elevation;
    public int laps;
    public int strokes;
    public int swimStyle;
    public int heartRate;
    public float cadence;
    public float temperature;
    public int rounds;
    public int lapIndex;
    public int count;
    public float pace;
    public float minPace;
    public float avgStrokeRate;
    public int turnCount;
    public int lapTime;
    public int restTime;
}
