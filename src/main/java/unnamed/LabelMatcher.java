package unnamed;

/**
 * Matches a child that has the given label.
 */
public final class LabelMatcher extends Filter {

  /**
   * The label passed to child.hasLabel for each candidate.
   */
  public final String label;

  public LabelMatcher(String label) {
    this.label = label;
  }

  @Override
  public final boolean matches(ElementNode root, ElementNode child) {
    // Matching depends only on the child.
    return child.hasLabel(label);
  }

  @Override
  public final String toString() {
    return StringConcat.wrap("[", label, "]");
  }
}
