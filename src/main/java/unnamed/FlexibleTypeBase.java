package unnamed;

import java.util.List;

/**
 * A flexible type: a type known only to lie between a lower and an upper bound (a Java type seen
 * from Kotlin, such as String!). It reads as its delegate, the lower bound unless a subclass
 * says otherwise; making it nullable, refining it or replacing its attributes is done by the
 * subclass (makeNullable, refineUnwrapped, replaceAttributes).
 */
public abstract class FlexibleTypeBase extends AbstractConfigBuilder {
    public final AnnotatedType lowerBound;
    public final AnnotatedType upperBound;

    public FlexibleTypeBase(AnnotatedType lowerBound, AnnotatedType upperBound) {
        super(null);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public AnnotatedType getDelegate() {
        return this.lowerBound;
    }

    @Override
    public KeyedDataSource getBuiltIns() {
        return getDelegate().getBuiltIns();
    }

    public abstract AbstractConfigBuilder makeNullable(boolean nullable);

    public abstract AbstractConfigBuilder refineUnwrapped(Config refiner);

    public abstract AbstractConfigBuilder replaceAttributes(ChainedSelector attributes);

    @Override
    public List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public ChainedSelector getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public CallableMember2 getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public final AbstractConfigBuilder withEnabled(boolean nullable) {
        return makeNullable(nullable);
    }

    @Override
    public final AbstractConfigBuilder withPolicy(Config refiner) {
        return refineUnwrapped(refiner);
    }

    @Override
    public final AbstractConfigBuilder withSettings(ChainedSelector attributes) {
        return replaceAttributes(attributes);
    }

    @Override
    public String toString() {
        return "(" + this.lowerBound + ".." + this.upperBound + ")";
    }
}
