/*
 * Abstract binder for a target; subclasses define bindTarget, while addAllTo by default hands the
 * whole collection to the target's setArguments in one call.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionFeeder {
    public abstract void bindTarget(TypeWithArguments args);

    public void addAllTo(TypeWithArguments target, Collection values) {
        target.setArguments(values);
    }
}
