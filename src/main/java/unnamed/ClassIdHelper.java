/*
 * Builds ClassId2 values by pairing a fixed package descriptor with a name made from the argument,
 * and inverts a map's entries. Each factory reads its package from Registry2 or BuiltinNames when
 * called and wraps the name with Name.identifier. The class holds no fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ClassIdHelper {
    static {
        new ClassDescriptor2("java.lang").child(Name.identifier("annotation"));
    }

    public static final ClassId2 fromBuiltinsPackage(String relativeClassNameBuiltins) {
        ClassDescriptor2 packageFqName = Registry2.BUILTINS_PACKAGE;
        ClassDescriptor2 reflectionCache = Registry2.BUILTINS_PACKAGE;
        Name identifier = Name.identifier(relativeClassNameBuiltins);
        return new ClassId2(reflectionCache, identifier);
    }

    public static final ClassId2 fromCorePackage(String relativeClassNameCoreJvm) {
        ClassDescriptor2 packageFqName = Registry2.BUILTINS_PACKAGE;
        ClassDescriptor2 reflectionCache = BuiltinNames.CORE_PACKAGE;
        Name identifier = Name.identifier(relativeClassNameCoreJvm);
        return new ClassId2(reflectionCache, identifier);
    }

    /**
     * Swaps key and value into a new LinkedHashMap, sized from the entry count but never below an
     * initial capacity of 16. When several keys share a value, the later key in iteration order
     * overwrites the earlier one while the entry keeps its first position, so {a=1, b=1} becomes
     * {1=b} and the result can be smaller than the input.
     */
    public static final LinkedHashMap swapMapEntries(LinkedHashMap linkedHashMap) {
        Set collection = linkedHashMap.entrySet();
        int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(collection, 10);
        int capacity = kotlin.collections.MapsKt.mapCapacity(size);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(Math.max(capacity, 16));
        for (Map.Entry entry : (Iterable<? extends Map.Entry>) collection) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            kotlin.Pair pair = new kotlin.Pair(value, key);
            linkedHashMap2.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap2;
    }

    public static final ClassId2 suffixedClassId(Name arrayClassName) {
        ClassDescriptor2 packageFqName = Registry2.BUILTINS_PACKAGE;
        ClassId2 descUNSIGNED_NAME = BuiltinNames.UNSIGNED_NAME;
        ClassDescriptor2 packageName = descUNSIGNED_NAME.getPackageFqName();
        // The name is the argument followed by the short name of UNSIGNED_NAME, and it goes into
        // that class id's package.
        String sb = arrayClassName.asString() + descUNSIGNED_NAME.getShortClassName().asString();
        Name identifier = Name.identifier(sb);
        return new ClassId2(packageName, identifier);
    }

    public static final ClassId2 fromSecondPackage(String rest) {
        ClassDescriptor2 packageFqName = Registry2.BUILTINS_PACKAGE;
        ClassDescriptor2 secondPackage = BuiltinNames.SECOND_PACKAGE;
        Name identifier = Name.identifier(rest);
        return new ClassId2(secondPackage, identifier);
    }

    public static final ClassId2 unsignedNameClassId(ClassId2 descriptor) {
        ClassDescriptor2 packageFqName = Registry2.BUILTINS_PACKAGE;
        ClassDescriptor2 builtinsPackage = Registry2.BUILTINS_PACKAGE;
        // Prefixes U to the short name, so a short name Int gives UInt, placed in the builtins
        // package.
        String sb = "U" + descriptor.getShortClassName().asString();
        Name identifier = Name.identifier(sb);
        return new ClassId2(builtinsPackage, identifier);
    }
}
