package unnamed;

/**
 * Both fields are public and mutable, and both start at 0.
 */
public class PagedState extends BaseState {
    public int pageIndex;
    public int pageSize;
}
