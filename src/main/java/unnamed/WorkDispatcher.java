package unnamed;

/**
 * Stops the work of a start token; DelayedTaskScheduler hands it the tokens whose time is up.
 */
public interface WorkDispatcher {
    /**
     * @param token the token the work was started with
     * @param reason the stop reason given to the work
     */
    void process(WorkToken token, int reason);
}
