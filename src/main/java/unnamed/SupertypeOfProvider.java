package unnamed;

import java.util.Collection;

/**
 * Gives the extra entries that a class of the reflected type model lists under getSupertypesOf
 * (UiHelper answers with none).
 */
public interface SupertypeOfProvider {
    Collection getSupertypesOf(ActivitySession descriptor);
}
