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
}
