/*
 * Builds the item list for a StepsSourceNode, giving at most one item. Kind ordinal 0 gives a
 * SessionState created with false, ordinal 1 one created with true, and any other ordinal an empty
 * list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StepsListSource extends NodeListSource {
    public StepsListSource(CacheScope cacheScope, StepsSourceNode stepsSourceNode) {
        super(cacheScope, stepsSourceNode);
    }

    @Override
    public final List createItems() {
        SourceNode sourceNode = this.node;
        // The cast relies on the node being the StepsSourceNode passed to the constructor.
        StepsSourceNode stepsSourceNode = (StepsSourceNode) sourceNode;
        int ordinal = stepsSourceNode.kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return Collections.EMPTY_LIST;
            }
            return ProtoUtils.singletonListOf(SessionState.factory.create(stepsSourceNode, true));
        }
        return ProtoUtils.singletonListOf(SessionState.factory.create(stepsSourceNode, false));
    }
}
