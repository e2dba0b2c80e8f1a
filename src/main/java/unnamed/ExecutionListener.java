package unnamed;

/**
 * Told by WorkProcessor when a unit of work has finished running or could not start.
 */
public interface ExecutionListener {
    /**
     * @param id the work and generation that finished
     * @param needsReschedule true when the work has to be scheduled again
     */
    void onExecuted(CacheKey5 id, boolean needsReschedule);
}
