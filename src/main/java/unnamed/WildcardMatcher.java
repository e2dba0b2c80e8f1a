/*
 * Its matches method ignores both nodes and returns true, and toString prints "*".
 */
package unnamed;

/** Matcher that accepts every node. */
public final class WildcardMatcher extends Filter {
  @Override
  public final boolean matches(ElementNode measuredNode, ElementNode targetNode) {
    return true;
  }

  @Override
  public final String toString() {
    return "*";
  }
}
