package unnamed;

import java.util.Collection;

/**
 * Gives extra supertypes of a class of the reflected type model (UiHelper answers with none).
 */
public interface SupertypeProvider {
    Collection getSupertypes(ActivitySession descriptor);
}
