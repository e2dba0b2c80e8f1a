package unnamed;

/**
 * An item with a name (a callable's parameter), as NameComparator orders them; the name may be null.
 */
public interface NamedItem {
    String getName();
}
