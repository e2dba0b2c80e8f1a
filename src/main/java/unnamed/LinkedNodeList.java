package unnamed;

/**
 * A map kept as a linked list of entries, walked from its head (NodeListIterator); iterators that must hear of
 * removed entries extend NodeListBase.
 */
public class LinkedNodeList {
    public LinkedEntry head;

    public abstract static class NodeListBase {
        public abstract void onNodeRemoved(LinkedEntry entry);
    }
}
