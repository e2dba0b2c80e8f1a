package unnamed;

import java.util.Collection;

/**
 * Gives the extra declarations of the given name in a class of the reflected type model (UiHelper answers
 * with none).
 */
public interface SubtypeProvider {
    Collection getSubtypesOf(Name name, ActivitySession descriptor);
}
