package unnamed;

import java.util.List;

/**
 * A list field that keeps its elements in the database itself. ObjectGraphWalker stores the
 * elements of any other list field with a registered element type as one-to-many rows, and
 * leaves a list of this type alone.
 */
public interface ManagedList extends List {
}
