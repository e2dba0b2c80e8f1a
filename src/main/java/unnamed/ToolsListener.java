package unnamed;

/**
 * The tools screen (ToolsActivity) as the host of TimerToolsFragment: besides the host's message
 * surface, it answers the stopwatch entry when that entry does not open StopWatchActivity.
 */
public interface ToolsListener extends TimerToolsHost {

    void showStopWatch();
}
