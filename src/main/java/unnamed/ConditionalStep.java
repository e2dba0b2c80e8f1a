/*
 * Conditional step on a linked node that passes by returning null only while the owner's current
 * state is the expected object; otherwise it returns the rejected marker.
 */
package unnamed;

public final class ConditionalStep extends LinkedNode.ConditionalOp {
    public final StateStore owner;
    public final Object expected;

    public ConditionalStep(LinkedNode root, StateStore owner, Object expected) {
        super(root);
        this.owner = owner;
        this.expected = expected;
    }

    @Override
    public final AngleBracketWrapper resolve(Object obj) {
        LinkedNode state = (LinkedNode) obj;
        // This is an identity comparison, so an equal but distinct object still counts as a
        // mismatch.
        if (this.owner.currentState() == this.expected) {
            return null;
        }
        return NodeMarkers.REJECTED;
    }
}
