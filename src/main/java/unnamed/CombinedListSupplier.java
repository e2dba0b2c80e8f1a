/*
 * Lazily supplies a class's full member list. It forces the declaredMembers and inheritedMembers
 * soft-lazy values of the wrapped KClassData and returns a new list with inherited members first,
 * followed by declared ones.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.Collection;

public final class CombinedListSupplier extends Lambda implements ValueSupplier {
    public final KClassImpl.KClassData classData;

    /**
     * Both values are forced on every call, and the getClass() calls make a null value throw
     * NullPointerException before the lists are joined.
     */
    @Override
    public final Object getValue2() {
        KClassImpl.KClassData kClassData = this.classData;
        SoftLazyValue softReference = kClassData.declaredMembers;
        KPropertyRef[] properties = KClassImpl.KClassData.properties;
        KPropertyRef kProperty = properties[10];
        Object declared = softReference.getValue2();
        declared.getClass();
        Collection collection = (Collection) declared;

        SoftLazyValue softReference2 = kClassData.inheritedMembers;
        KPropertyRef kProperty2 = properties[12];
        Object inherited = softReference2.getValue2();
        inherited.getClass();
        return kotlin.collections.CollectionsKt.plus((Iterable) (Collection) inherited, collection);
    }

    public CombinedListSupplier(KClassImpl.KClassData kClassData) {
        super(0);
        this.classData = kClassData;
    }
}
