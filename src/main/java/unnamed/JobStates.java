package unnamed;

/**
 * Markers that a job's completion returns in place of a final state.
 */
public final class JobStates {
    /** The job's body has finished, and the job waits for its children before it completes. */
    public static final Object COMPLETING_WAITING_CHILDREN = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    private JobStates() {
    }
}
