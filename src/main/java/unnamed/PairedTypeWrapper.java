/*
 * A type pair in which the first type acts as the delegate and the second rides along. Each change
 * returns a new wrapper. Nullability changes and Config policies apply to both types. Annotation
 * and delegate replacement change only the first type and carry the second over unchanged.
 */
package unnamed;

public final class PairedTypeWrapper extends CopyableBase {
    public final AnnotatedType first;
    public final AnnotatedType second;

    public PairedTypeWrapper(AnnotatedType first, AnnotatedType second) {
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    // The same refinement as withPolicy, as a KotlinType.
    public final KotlinType substituteTypes(Config config) {
        return withPolicy(config);
    }

    @Override
    public final AnnotatedType withNullability(boolean z) {
        return withEnabled(z);
    }

    @Override
    public final AnnotatedType withAnnotationsOf(ChainedSelector selector) {
        selector.getClass();
        // Only the first type gets the annotations; the second is reused as it is.
        return new PairedTypeWrapper(this.first.withAnnotationsOf(selector), this.second);
    }

    @Override
    public final AnnotatedType getDelegate() {
        return this.first;
    }

    // The same refinement as withPolicy, as an AnnotatedType.
    public final AnnotatedType replaceArguments(Config config) {
        return withPolicy(config);
    }

    @Override
    public final CopyableBase replaceDelegate(AnnotatedType delegate) {
        return new PairedTypeWrapper(delegate, this.second);
    }

    @Override
    public final PairedTypeWrapper withEnabled(boolean z) {
        // Both halves get the same nullability, so the pair stays consistent. For example,
        // withEnabled(true) marks both halves nullable.
        return new PairedTypeWrapper(this.first.withNullability(z), this.second.withNullability(z));
    }

    @Override
    public final PairedTypeWrapper withPolicy(Config config) {
        // The config is applied to each half on its own, and the results are cast back to
        // AnnotatedType.
        return new PairedTypeWrapper((AnnotatedType) config.apply(this.first), (AnnotatedType) config.apply(this.second));
    }
}
