package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A type: its constructor, the projections of its arguments, its attributes and whether it is
 * marked nullable. unwrap() gives the type itself without lazy or delegating wrappers.
 */
public abstract class KotlinType implements TypeRef, DataSourceBase {
    public KotlinType(DefaultConstructorMarker marker) {
    }

    public abstract List getArguments();

    public abstract ChainedSelector getAttributes();

    public abstract CallableMember2 getConstructor();

    /** The type's constructor, under the name TypeCheckPredicate reads it by. */
    public CallableMember2 getProjection() {
        return getConstructor();
    }

    public abstract boolean isMarkedNullable();

    public abstract AbstractConfigBuilder unwrap();

    /**
     * The type's member scope. A type that holds none (a bare constructor or argument) has null;
     * the types that hold one give it (SimpleTypeImpl its delegate, flexible types their lower bound's).
     */
    public KeyedDataSource getBuiltIns() {
        return null;
    }
}
