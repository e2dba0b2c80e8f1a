package unnamed;

/**
 * Both fields are public and mutable, and both start at 0.
 */
public class PagedState extends BaseState {
    // The animated colour and its reverse (AnimatorDispatcher's scale animation sets them).
    public int color;
    public int reverseColor;
    public int pageIndex;
    public int pageSize;
}
