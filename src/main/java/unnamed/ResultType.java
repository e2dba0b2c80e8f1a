package unnamed;

import java.util.Map;

/**
 * A type substitution given by a map from type constructors to the type arguments that replace
 * them (TypeMapper2.Factory's map-based form): a constructor that the map lacks is not replaced.
 */
public final class ResultType extends TypeMapper2 {
    public final Map map;

    public ResultType(Map map) {
        this.map = map;
    }

    @Override
    public final Configurable createType(CallableMember2 typeConstructor) {
        return (Configurable) this.map.get(typeConstructor);
    }

    @Override
    public final boolean isDefault() {
        return this.map.isEmpty();
    }
}
