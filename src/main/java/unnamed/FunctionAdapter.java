/*
 * Subclasses Kotlin's FunctionReference so a function reference can be built from a declaration
 * container, from an owner class with explicit flags, or with an explicit bound receiver.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class FunctionAdapter extends FunctionReference {
    public FunctionAdapter(int i, KDeclarationContainer kDeclarationContainer, String str, String str2) {
        // No bound receiver; the owner class comes from the container, which must be a
        // ClassBasedDeclarationContainer or the cast fails, and the flags value is 1 unless the
        // container is a KClass.
        super(i, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) kDeclarationContainer).getJClass(), str, str2, !(kDeclarationContainer instanceof KClass) ? 1 : 0);
    }

    public FunctionAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public FunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
