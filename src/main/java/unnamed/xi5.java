package unnamed;

import kotlin.reflect.KClass;

public class xi5 extends wi5 {
    public xi5(f63 owner, String name, String signature) {
        // Flags become 1 unless owner is an KClass, then 0. Owner must be a gn0 or the cast throws.
        super(((gn0) owner).a(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    public xi5(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
