package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The attributes a type carries beside its arguments; callers only take the empty set.
 */
public final class TypeAttributes {
    public static final Companion companion = new Companion(null);
    public static final TypeAttributes EMPTY = new TypeAttributes();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
