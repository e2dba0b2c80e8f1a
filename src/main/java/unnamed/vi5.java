/*
 * Kotlin property reference for a property read from a single receiver. get calls the property's
 * getter reflectively, with the receiver as its only argument. The constructors pass through to
 * PropertyReference1, either with no bound receiver or with an explicit one.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

public class vi5 extends PropertyReference1 implements KPropertyRef {
    // The last argument is 1 unless the owner is a class.
    public vi5(KDeclarationContainer owner, String name, String signature) {
        // Casts owner to ClassBasedDeclarationContainer, so an owner of any other type throws
        // ClassCastException.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        KProperty1.Getter call = getGetter();
        Object[] args = {receiver};
        return call.call(args);
    }

    public vi5(Class clazz, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, clazz, name, signature, flags);
    }

    public vi5(Object receiver, Class clazz, String name, String signature, int flags) {
        super(receiver, clazz, name, signature, flags);
    }
}
