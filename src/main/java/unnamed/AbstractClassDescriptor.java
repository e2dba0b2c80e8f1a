/*
 * Base class descriptor that hands fixed arguments to ClassDescriptorBase and fills in its hooks.
 * No members are collected and there is no companion, and each result is built from the default
 * type and the given lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractClassDescriptor extends ClassDescriptorBase {
    public AbstractClassDescriptor(ComponentContext componentContext) {
        // Every instance passes 2 as the second argument and null for the other two.
        super(componentContext, null, 2, null);
    }

    @Override // unnamed.ClassDescriptorBase
    public void collectMembers(Name name, ArrayList arrayList) {
    }

    @Override // unnamed.ClassDescriptorBase
    public final ValueProvider getCompanion() {
        return null;
    }

    @Override // unnamed.ClassDescriptorBase
    public final ClassDescriptorBase.Result2 createResult(ClassSource classSource, ArrayList typeParameters, KotlinType defaultType, List list) {
        // The flag passed is always false and the last list is always the shared empty list,
        // whatever the source.
        return new ClassDescriptorBase.Result2(defaultType, null, list, typeParameters, false, Collections.EMPTY_LIST);
    }
}
