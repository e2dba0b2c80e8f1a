/*
 * Computes one of three values on demand from the owning ClassFacade, chosen by mode. Mode 0
 * refreshes the registry and returns the map that MapsKt.toMap builds from an empty list. Mode 1
 * builds a map from class names to the names that own them. Any other mode returns a new list
 * built from EmptyList2.EMPTY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Lambda;

public final class LazyValueSupplierVariant2 extends Lambda implements ValueSupplier {
    public final int mode;
    public final ClassFacade owner;

    /**
     * Arity 0: getValue2 takes no arguments.
     */
    public LazyValueSupplierVariant2(ClassFacade classFacade, int i) {
        super(0);
        this.mode = i;
        this.owner = classFacade;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue2() {
        int i = this.mode;
        ClassFacade classFacade = this.owner;
        switch (i) {
            case 0:
                ValueLock valueLock = classFacade.storage.holder.lock;
                classFacade.registry.refresh();
                ((UiHelper) valueLock).getClass();
                return MapsKt.toMap(new ArrayList());
            case 1:
                HashMap hashMap = new HashMap();
                Map map = (Map) DocumentQueryUtils.getProperty(classFacade.properties, ClassFacade.$$delegatedProperties[0]);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry.getKey();
                    MetadataSource metadata = (MetadataSource) entry.getValue();
                    ClassName fromString = ClassName.fromString(str);
                    Metadata metadata2 = (Metadata) metadata;
                    KotlinClassMeta kotlinClassMeta = metadata2.meta;
                    // Only kinds with ordinal 2 or 5 add an entry. Ordinal 2 maps the name to
                    // itself. Ordinal 5 maps it to its facadeName. Entries of any other kind are
                    // left out.
                    int ordinal = kotlinClassMeta.kind.ordinal();
                    if (ordinal != 2) {
                        if (ordinal == 5) {
                            String str2 = kotlinClassMeta.facadeName;
                            // Besides ordinal 5, the entry also needs kind equal to
                            // MULTIFILE_CLASS_PART and a non-null facadeName.
                            if (!(kotlinClassMeta.kind == ClassKind.MULTIFILE_CLASS_PART)) {
                                str2 = null;
                            }
                            if (str2 != null) {
                                hashMap.put(fromString, ClassName.fromString(str2));
                            }
                        }
                    } else {
                        hashMap.put(fromString, fromString);
                    }
                }
                return hashMap;
            default:
                classFacade.types.getClass();
                return new ArrayList(CollectionSizes.withSize(10, EmptyList2.EMPTY));
        }
    }
}
