package unnamed;

/**
 * Decides whether one item matches, given a MatchContext.
 */
public interface ItemMatcher2 {
    boolean matches(Object item, MatchContext result);
}
