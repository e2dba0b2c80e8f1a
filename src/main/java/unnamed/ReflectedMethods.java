/*
 * Holds three java.lang.reflect.Method references fixed at construction, along with a Companion
 * singleton that has no members.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReflectedMethods {
    public static final Companion Companion = new Companion(null);
    public final Method primaryMethod;
    public final Method secondaryMethod;
    public final Method tertiaryMethod;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The arguments are not checked, so any of the three fields may be null.
     */
    public ReflectedMethods(Method primary, Method secondary, Method tertiary) {
        this.primaryMethod = primary;
        this.secondaryMethod = secondary;
        this.tertiaryMethod = tertiary;
    }
}
