/*
 * Wraps a Java Class as a Kotlin declaration container for use without Kotlin reflection. It
 * reports its class, compares and hashes by that class alone, and throws when asked for members.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public final class FallbackClassReference implements ClassBasedDeclarationContainer {

    public final Class<?> type;

    @Override
    public Class<?> getJClass() {
        return this.type;
    }

    /**
     * Members need Kotlin reflection, which this reference is built without.
     */
    @Override
    public Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    public FallbackClassReference(Class<?> cls, String str) {
        cls.getClass();
        // The string is only null-checked; it is not stored and plays no part in equality or
        // output.
        str.getClass();
        this.type = cls;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FallbackClassReference) || !this.type.equals(((FallbackClassReference) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type + " (Kotlin reflection is not available)";
    }
}
