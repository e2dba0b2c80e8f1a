package unnamed;

import java.util.ArrayList;

/**
 * A Java class as the reflected type model reads it: its methods, its fields and its record
 * components, which a class member scope indexes by name (KeyedRegistry).
 */
public interface Provider2 {
    Iterable registerBinding();

    Iterable getValues();

    ArrayList getKeyedEntries();
}
