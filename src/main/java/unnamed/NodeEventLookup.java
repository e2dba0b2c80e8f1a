package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * NodeEvent's companion; nothing calls a member of it.
 */
public final class NodeEventLookup {
    public NodeEventLookup(DefaultConstructorMarker marker) {
    }
}
