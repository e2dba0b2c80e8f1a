package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NullableSimpleType extends AnnotatedType {

    static {
        new Companion(null);
    }

    public final boolean nullable;

    public NullableSimpleType(TypeAttributes typeAttributes, boolean z) {
        this.nullable = z;
    }

    @Override
    public KeyedDataSource getDataSource() {
        return null;
    }

    @Override
    public final AbstractConfigBuilder refine(Config config) {
        return this;
    }

    @Override
    public final AbstractConfigBuilder withSelector(ChainedSelector chainedSelector) {
        return this;
    }

    @Override
    public final AnnotatedType withNullable(boolean z) {
        return z == this.nullable ? this : createWithNullable(z);
    }

    @Override
    public final AnnotatedType replaceSelector(ChainedSelector chainedSelector) {
        return this;
    }

    @Override
    public final List getEntries() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final ChainedSelector getSelector() {
        ChainedSelector.COMPANION.getClass();
        return ChainedSelector.EMPTY;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final KotlinType refineType(Config config) {
        return this;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public abstract NullableType createWithNullable(boolean z);
}
