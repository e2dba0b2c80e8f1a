/*
 * Supplies the singleton instance behind a class descriptor by reading a static field through
 * reflection, or null when the descriptor's kind is not OBJECT. A companion object is read either
 * from its enclosing class under its own name or, when SharedTypes reports its own instance field,
 * as INSTANCE on the owner class; other objects use INSTANCE.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Lambda;

public final class ObjectInstanceGetter extends Lambda implements ValueSupplier {
    public final KClassImpl.KClassData descriptor;
    public final KClassImpl owner;

    public ObjectInstanceGetter(KClassImpl.KClassData descriptor, KClassImpl owner) {
        super(0);
        this.descriptor = descriptor;
        this.owner = owner;
    }

    @Override
    public final Object getValue2() {
        try {
            Object obj;
            Field declaredField;
            ActivitySession session = this.descriptor.getDescriptor();
            // Classes of any other kind yield null rather than an instance.
            if (session.getKind() != ClassKind2.OBJECT) {
                return null;
            }
            if (session.isCompanion()) {
                LinkedHashSet supportedTypes = SharedTypes.SUPPORTED_TYPES;
                if (!SharedTypes.hasOwnInstanceField(session)) {
                    // A companion object is stored as a field of its enclosing class.
                    declaredField = this.owner.jClass.getEnclosingClass().getDeclaredField(session.getName().asString());
                } else {
                    declaredField = this.owner.jClass.getDeclaredField("INSTANCE");
                }
            } else {
                declaredField = this.owner.jClass.getDeclaredField("INSTANCE");
            }
            // Reads with a null receiver, which works only for a static field.
            obj = declaredField.get(null);
            return obj;
        } catch (Throwable thrown) {
            // Reflection failures, such as a missing field or denied access, propagate unchanged
            // and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
