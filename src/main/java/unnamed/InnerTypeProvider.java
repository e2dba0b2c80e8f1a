package unnamed;

import java.util.Collection;

/**
 * Gives extra inner declarations of a class of the reflected type model (UiHelper answers with none).
 */
public interface InnerTypeProvider {
    Collection getInnerTypes(ActivitySession descriptor);
}
