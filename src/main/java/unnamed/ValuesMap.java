package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Names mapped to lists of string values, matched with or without regard to case.
 */
public interface ValuesMap {
    boolean isCaseSensitive();

    List getValues(String name);

    void forEach(FoldOperation foldOperation);

    Set entries();

    String get(String name);

    boolean isEmpty();
}
