/*
 * Abstract type whose only state is a nullability flag. It reports no arguments, empty attributes
 * and null built-ins, and refine and the withPolicy, withSettings and withAnnotationsOf methods
 * return it unchanged. Only withNullability can yield a different object, and it does so by
 * delegating to the subclass's createWithNullable.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NullableSimpleType extends AnnotatedType {

    static {
        // The Companion is created and discarded; static initialization does nothing else.
        new Companion(null);
    }

    public final boolean nullable;

    public NullableSimpleType(CallableMember2 originalTypeVariable, boolean z) {
        this.nullable = z;
    }

    @Override
    public KeyedDataSource getBuiltIns() {
        return null;
    }

    @Override
    public final AbstractConfigBuilder withPolicy(Config config) {
        return this;
    }

    @Override
    public final AbstractConfigBuilder withSettings(ChainedSelector chainedSelector) {
        return this;
    }

    @Override
    public final AnnotatedType withNullability(boolean z) {
        // For example, a nullable instance asked for true returns itself, while asked for false it
        // calls createWithNullable(false).
        return z == this.nullable ? this : createWithNullable(z);
    }

    @Override
    public final AnnotatedType withAnnotationsOf(ChainedSelector chainedSelector) {
        return this;
    }

    @Override
    public final List getArguments() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final ChainedSelector getAttributes() {
        ChainedSelector.COMPANION.getClass();
        return ChainedSelector.EMPTY;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final KotlinType refine(Config config) {
        return this;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Subclasses build the copy with the opposite flag; it is called only when the flag actually
     * changes.
     */
    public abstract NullableType createWithNullable(boolean z);
}
