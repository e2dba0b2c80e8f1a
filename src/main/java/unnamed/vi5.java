package unnamed;

import kotlin.reflect.KClass;

public class vi5 extends ui5 {
    // The last argument is 1 unless the owner is a class.
    public vi5(f63 owner, String name, String signature) {
        super(kf0.NO_RECEIVER, ((gn0) owner).a(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver is passed as the only element of the argument array.
        u73 call = b();
        Object[] args = {receiver};
        return ((z43) call).call(args);
    }

    public vi5(Class clazz, String name, String signature, int flags) {
        super(kf0.NO_RECEIVER, clazz, name, signature, flags);
    }

    /**
     * Unlike the other constructors, this one binds a given receiver instead of NO_RECEIVER.
     */
    public vi5(Object receiver, Class clazz, String name, String signature, int flags) {
        super(receiver, clazz, name, signature, flags);
    }
}
