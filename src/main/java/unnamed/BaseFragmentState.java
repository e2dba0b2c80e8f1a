package unnamed;

/**
 * The head of a list of listener nodes; the list itself is the nodes linked after it.
 */
public abstract class BaseFragmentState extends LinkedListNode {
}
