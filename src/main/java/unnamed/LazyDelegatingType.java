/*
 * Type that answers its property queries by forwarding them to the type from getWrappedType,
 * asking for it again on every call.
 */
package unnamed;

import java.util.List;

public abstract class LazyDelegatingType extends KotlinType {
    public LazyDelegatingType() {
        super(null);
    }

    public boolean isComputed() {
        return true;
    }

    public abstract KotlinType getWrappedType();

    @Override
    public final List getArguments() {
        return this.getWrappedType().getArguments();
    }

    @Override
    public final ChainedSelector getAttributes() {
        return this.getWrappedType().getAttributes();
    }

    @Override
    public final CallableMember2 getConstructor() {
        return this.getWrappedType().getConstructor();
    }

    @Override
    public final KeyedDataSource getBuiltIns() {
        return this.getWrappedType().getBuiltIns();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.getWrappedType().isMarkedNullable();
    }

    @Override
    public final AbstractConfigBuilder unwrap() {
        KotlinType type;
        // Peels nested lazy layers until a non-lazy type is reached, so lazy over lazy over T
        // yields T, which is then cast to AbstractConfigBuilder.
        for (type = this.getWrappedType(); type instanceof LazyDelegatingType; type = ((LazyDelegatingType) type).getWrappedType()) {
        }

        return (AbstractConfigBuilder) type;
    }

    @Override
    public final String toString() {
        String text;
        // Subclasses that report false get a placeholder text instead of having the wrapped type
        // computed just to print it.
        if (this.isComputed()) {
            text = this.getWrappedType().toString();
        } else {
            text = "<Not computed yet>";
        }

        return text;
    }
}
