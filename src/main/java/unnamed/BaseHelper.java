package unnamed;

/**
 * Base of the static helper classes (SortHelper); its subclasses hold only static members.
 */
public class BaseHelper {
}
