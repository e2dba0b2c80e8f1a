/*
 * Wraps an AnnotatedType as a WrapperBase2 that never reports itself nullable; replacing the
 * delegate yields another such wrapper.
 */
package unnamed;

public final class CopyableWrapper extends WrapperBase2 {
    public CopyableWrapper(AnnotatedType annotatedType) {
        super(annotatedType);
        annotatedType.getClass();
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final CopyableBase replaceDelegate(AnnotatedType annotatedType) {
        return new CopyableWrapper(annotatedType);
    }
}
