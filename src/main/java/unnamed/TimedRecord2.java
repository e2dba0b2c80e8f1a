package unnamed;

/**
 * The raw type of a Java class seen from Kotlin (UiHelper.createFlexibleType for a type marked
 * raw): a flexible type whose bounds change together.
 */
public final class TimedRecord2 extends FlexibleTypeBase {

    public TimedRecord2(AnnotatedType lowerBound, AnnotatedType upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public final AbstractConfigBuilder makeNullable(boolean nullable) {
        return new TimedRecord2(this.lowerBound.withNullability(nullable), this.upperBound.withNullability(nullable));
    }

    @Override
    public final AbstractConfigBuilder refineUnwrapped(Config refiner) {
        return new TimedRecord2((AnnotatedType) refiner.refineType(this.lowerBound), (AnnotatedType) refiner.refineType(this.upperBound));
    }

    @Override
    public final AbstractConfigBuilder replaceAttributes(ChainedSelector attributes) {
        return new TimedRecord2(this.lowerBound.withAnnotationsOf(attributes), this.upperBound.withAnnotationsOf(attributes));
    }

    @Override
    public final String toString() {
        return "raw " + super.toString();
    }
}
