package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the declaration of the given type when it is an ActivitySession, otherwise null.
 */
public final class ActivityNodeMapper extends Lambda implements Function1 {

    public static final ActivityNodeMapper INSTANCE = new ActivityNodeMapper(1);

    public ActivityNodeMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException when obj is not an KotlinType. Any other descriptor type yields null.
        ClassifierDescriptor descriptor = ((KotlinType) obj).getConstructor().getDeclarationDescriptor();
        if (descriptor instanceof ActivitySession) {
            return (ActivitySession) descriptor;
        }
        return null;
    }
}
