package unnamed;

/**
 * The pipeline a route's handlers run in: the phases of every node from the root down to the
 * route are merged into one, and the route's handlers are added at the call phase.
 */
public class CallPipeline extends TreeNode {
    public static final Phase SETUP = new Phase("Setup");
    public static final Phase MONITORING = new Phase("Monitoring");
    public static final Phase FEATURES = new Phase("Features");
    public static final Phase callPhase = new Phase("Call");
    public static final Phase FALLBACK = new Phase("Fallback");

    /**
     * A built pipeline derives nothing from a subtree, so there is nothing to drop.
     */
    @Override
    public void clear() {
    }
}
