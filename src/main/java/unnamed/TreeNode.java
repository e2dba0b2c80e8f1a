package unnamed;

/**
 * A call pipeline as a routing tree holds it: each node (and the pipeline built for a route from
 * its nodes) runs a call through the phases setup, monitoring, features, call and fallback, and
 * keeps the pipelines the call's received and sent content run through. clear drops whatever the
 * node has derived and cached from its subtree, so that the next lookup builds it again.
 */
public abstract class TreeNode extends AspectBase {
    public final KeyProvider2 receivePipeline = new KeyProvider2();
    public final ResponseInfo sendPipeline = new ResponseInfo();
    /** The received content's pipeline, as a request holder reads it. */
    public final KeyProvider2 key = receivePipeline;

    public TreeNode() {
        super(CallPipeline.SETUP, CallPipeline.MONITORING, CallPipeline.FEATURES, CallPipeline.callPhase, CallPipeline.FALLBACK);
    }

    public abstract void clear();
}
