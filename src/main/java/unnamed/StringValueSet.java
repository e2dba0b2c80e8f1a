package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Names mapped to lists of string values, matched with or without regard to case.
 */
public interface StringValueSet {
    Set entries();

    List getAll(String name);

    void forEachValue(FoldOperation operation);

    boolean isCaseInsensitive();

    String get(String name);

    boolean isEmpty();
}
