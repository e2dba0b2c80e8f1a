/*
 * Wraps an AnnotatedType to mark it as definitely not null. Copies made through withSettings,
 * withAnnotationsOf and replaceDelegate keep the wrapper around the updated delegate. Asking for a
 * nullable version removes the wrapper. submit makes a substituted type non-null and adds the
 * wrapper only where the result is still a type parameter.
 */
package unnamed;

public final class DefinitelyNotNullType extends CopyableBase implements TaskSubmitter {
    public final AnnotatedType delegate;

    public DefinitelyNotNullType(AnnotatedType delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public TypeCopy withSettings(Settings2 newAttributes) {
        return new DefinitelyNotNullType(delegate.withAnnotationsOf(newAttributes));
    }

    @Override
    public AnnotatedType withNullability(boolean newNullability) {
        // Requesting nullability drops the wrapper and returns the delegate made nullable;
        // requesting non-null returns this unchanged.
        return newNullability ? delegate.withNullability(true) : this;
    }

    @Override
    public AnnotatedType withAnnotationsOf(Settings2 newAttributes) {
        return new DefinitelyNotNullType(delegate.withAnnotationsOf(newAttributes));
    }

    @Override
    public AnnotatedType getDelegate() {
        return delegate;
    }

    @Override
    public CopyableBase replaceDelegate(AnnotatedType delegate) {
        return new DefinitelyNotNullType(delegate);
    }

    @Override
    public TypeCopy submit(KotlinType replacement) {
        TypeCopy replacementType = replacement.unwrap();
        // A type that is neither a type parameter nor nullable passes through unchanged.
        if (!TypeChecks.isTypeParameter(replacementType) && !TypeChecks.isNullableType(replacementType)) {
            return replacementType;
        }

        if (replacementType instanceof AnnotatedType) {
            AnnotatedType replacementSimpleType = (AnnotatedType) replacementType;
            AnnotatedType nullable = replacementSimpleType.withNullability(false);
            // A concrete type made non-null is returned bare; only a type parameter is wrapped
            // again.
            if (!TypeChecks.isTypeParameter(replacementSimpleType)) return nullable;
            return new DefinitelyNotNullType(nullable);
        }

        // A flexible type has each bound made non-null separately, and the rebuilt pair keeps the
        // enhancement of the original type.
        if (replacementType instanceof BoundedType) {
            BoundedType flexible = (BoundedType) replacementType;
            AnnotatedType lower = flexible.lower;
            AnnotatedType lowerNullable = lower.withNullability(false);
            if (TypeChecks.isTypeParameter(lower)) {
                lowerNullable = new DefinitelyNotNullType(lowerNullable);
            }

            AnnotatedType upper = flexible.upper;
            AnnotatedType upperNullable = upper.withNullability(false);
            if (TypeChecks.isTypeParameter(upper)) {
                upperNullable = new DefinitelyNotNullType(upperNullable);
            }
            return TypeWrapping.wrapEnhancement(FlexibleTypes.create(lowerNullable, upperNullable), TypeWrapping.getEnhancement(replacementType));
        }

        // Any other kind of type is rejected with an "Incorrect type: " message.
        Preconditions2.throwIllegalStateMessage(replacementType, "Incorrect type: ");
        return null;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }
}
