/*
 * Describes a type parameter by its container, name and upper bounds.
 */
package unnamed;

import java.util.List;

public interface TypeParameterRef extends TypeClassifier {
    Variance3 getContainer();

    String getName();

    List getUpperBounds();
}
