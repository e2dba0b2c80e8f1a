package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ClassIdHelper {
    static {
        // Builds the name "annotation" under "java.lang" when the class loads. The result is not
        // stored.
        new ReflectionCache("java.lang").child(Name.identifier("annotation"));
    }

    /**
     * Names the given short name inside BUILTINS_PACKAGE.
     */
    public static final DescriptorNames fromBuiltinsPackage(String relativeClassNameBuiltins) {
        ReflectionCache packageFqName = BuiltinNames.BUILTINS_PACKAGE;
        ReflectionCache reflectionCache = BuiltinNames.BUILTINS_PACKAGE;
        Name identifier = Name.identifier(relativeClassNameBuiltins);
        return new DescriptorNames(reflectionCache, identifier);
    }

    /**
     * Uses CORE_PACKAGE, not BUILTINS_PACKAGE, for the result.
     */
    public static final DescriptorNames fromCorePackage(String relativeClassNameCoreJvm) {
        ReflectionCache packageFqName = BuiltinNames.BUILTINS_PACKAGE;
        ReflectionCache reflectionCache = BuiltinNames.CORE_PACKAGE;
        Name identifier = Name.identifier(relativeClassNameCoreJvm);
        return new DescriptorNames(reflectionCache, identifier);
    }

    /**
     * Returns a new map from each value to its key, in source iteration order. When several keys
     * share a value, the last of them wins. Initial capacity is never below 16.
     */
    public static final LinkedHashMap swapMapEntries(LinkedHashMap linkedHashMap) {
        Set collection = linkedHashMap.entrySet();
        int size = CollectionSizeUtils.sizeOrDefault(10, collection);
        int capacity = Capacity.capacityFor(size);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(Math.max(capacity, 16));
        for (Map.Entry entry : (Iterable<? extends Map.Entry>) collection) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            FloatPair pair = new FloatPair(value, key);
            linkedHashMap2.put(pair.first, pair.second);
        }
        return linkedHashMap2;
    }

    /**
     * Appends UNSIGNED_NAME's short name and uses its package. For example, "A" plus short name
     * "B" gives "AB".
     */
    public static final DescriptorNames suffixedClassId(Name arrayClassName) {
        ReflectionCache packageFqName = BuiltinNames.BUILTINS_PACKAGE;
        DescriptorNames descUNSIGNED_NAME = BuiltinNames.UNSIGNED_NAME;
        ReflectionCache packageName = descUNSIGNED_NAME.getPackage();
        String sb = arrayClassName.asString() + descUNSIGNED_NAME.getShortName().asString();
        Name identifier = Name.identifier(sb);
        return new DescriptorNames(packageName, identifier);
    }

    public static final DescriptorNames fromSecondPackage(String rest) {
        ReflectionCache packageFqName = BuiltinNames.BUILTINS_PACKAGE;
        ReflectionCache secondPackage = BuiltinNames.SECOND_PACKAGE;
        Name identifier = Name.identifier(rest);
        return new DescriptorNames(secondPackage, identifier);
    }

    /**
     * Prefixes "U", so "Int" becomes "UInt". The result always lies in BUILTINS_PACKAGE, whatever
     * the descriptor's own package.
     */
    public static final DescriptorNames unsignedNameClassId(DescriptorNames descriptor) {
        ReflectionCache packageFqName = BuiltinNames.BUILTINS_PACKAGE;
        ReflectionCache builtinsPackage = BuiltinNames.BUILTINS_PACKAGE;
        String sb = "U" + descriptor.getShortName().asString();
        Name identifier = Name.identifier(sb);
        return new DescriptorNames(builtinsPackage, identifier);
    }
}
