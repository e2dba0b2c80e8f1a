package unnamed;

/**
 * A flow collector that checks each emission's context against the one it collects in
 * (MultiActionLambda kind 2); plain: nothing in the checkout creates one, so only that context
 * stands here.
 */
public class CheckedFlowCollector {
    public final CoroutineContext context;

    public CheckedFlowCollector(CoroutineContext context) {
        this.context = context;
    }
}
