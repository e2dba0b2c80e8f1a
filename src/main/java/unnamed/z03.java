package unnamed;

import java.util.List;

/**
 * A constructor of a Java class as the reflected type model reads it: its type parameters.
 */
public interface z03 {
    List getTypeParameters();
}
