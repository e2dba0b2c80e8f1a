/*
 * Abstract option base: by default an option reports not locked and not enabled, and counts as
 * default only when it is an EmptyTypeSubstitution, such as the shared INSTANCE. wrapInput and
 * requireValue return their argument unchanged; subclasses supply createHandler.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseOption {
    public static final EmptyTypeSubstitution INSTANCE;

    static {
        new Holder(null);
        INSTANCE = new EmptyTypeSubstitution();
    }

    public static final class Holder {

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public boolean isLocked() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isDefault() {
        return this instanceof EmptyTypeSubstitution;
    }

    public abstract Configurable createHandler(KotlinType kotlinType);

    public KotlinType wrapInput(Variance variance, KotlinType substitute) {
        // getClass() acts as a null check here, so a null argument throws NullPointerException
        // before anything is returned.
        substitute.getClass();
        variance.getClass();
        return substitute;
    }

    public Collection2 requireValue(Collection2 value) {
        value.getClass();
        return value;
    }
}
