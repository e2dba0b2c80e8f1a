package unnamed;

import java.util.ArrayList;

public final class LinkedNode
{
    public final Object element;
    public ArrayList children;
    public LinkedNode prev;
    public LinkedNode next;
    public LinkedNode( Action element )
    {
        this.element = element;
        // A new node links to itself, forming a one-element circular list.
        this.next = this;
        this.prev = this;
    }

    /**
     * A step that links newNode only while its condition holds: resolve gives null to go ahead,
     * or a marker that refuses the step (ConditionalStep).
     */
    public abstract static class ConditionalOp {
        public final LinkedNode newNode;

        public ConditionalOp(LinkedNode newNode) {
            this.newNode = newNode;
        }

        public abstract AngleBracketWrapper resolve(Object affected);
    }
}
