package unnamed;

/**
 * Activity base of the workout map and replay screens. elapsedSeconds is the replay step delay
 * (savedElapsedSeconds keeps the last one chosen) and heartRate the delay the replay starts
 * with; running and paused are the replay state, and showAltitude asks for the altitude graphs.
 */
public abstract class BaseTask extends BaseInsetsActivity {
    public int elapsedSeconds;
    public int savedElapsedSeconds;
    public int heartRate;
    public boolean running;
    public boolean paused;
    public boolean showAltitude;
    // The route is on the map (TaskRunnable10 kind 10).
    public boolean mapReady;
}
