/*
 * Holds a connection priority code and a latency number; describe() turns them into a readable log
 * line that names the priority mode.
 */
package unnamed;

public final class ConnectionPriorityRequest implements EventDescriber {
    public final int maxLatency;
    public final int priority;

    public ConnectionPriorityRequest(int priority, int maxLatency) {
        this.priority = priority;
        this.maxLatency = maxLatency;
    }

    @Override
    public final String describe() {
        String label;
        int priority = this.priority;
        int latency = this.maxLatency;
        // Only codes 0, 1 and 2 have labels. Any other code goes to the throw helper, and null is
        // returned only if that helper returns.
        if (priority == 0) {
            label = "BALANCED (30–50ms, 0, ";
        } else if (priority == 1) {
            label = "HIGH (11.25–15ms, 0, ";
        } else if (priority != 2) {
            StringConstantSupplier.throwIllegalState(StringConcat.concat(priority, "Unexpected value: "));
            return null;
        } else {
            label = "LOW POWER (100–125ms, 2, ";
        }
        // The label is completed with the latency and a closing suffix, then wrapped with the
        // request prefix and trailing dots.
        return StringConcat.concat("Requesting connection priority: ", StringConcat.join(latency, label, "s)"), "...");
    }
}
