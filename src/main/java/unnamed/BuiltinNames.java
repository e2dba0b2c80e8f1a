/*
 * Builds fixed lookup tables, once at class load, that link members of the enum, collection, map
 * and char-sequence types named in AppConfig to the JVM method names that back them, such as
 * Map.keys to keySet. jvmNameMap maps each qualified member name to its JVM name. nameToAliases
 * inverts it into JVM name to distinct short names, allKeys is jvmNameMap's own key set, and
 * keySet holds the keys' short names. The static block derives the later tables from jvmNameMap in
 * order, so they reflect only what jvmNameMap holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BuiltinNames {
    /**
     * The special name of local classes, the top-level name of a ClassId's local part.
     */
    public static final Name DEFAULT = Name.special("<local>");
    /**
     * The special name that every constructor has.
     */
    public static final Name INIT = Name.special("<init>");
    public static final Map jvmNameMap;
    public static final Set keySet;
    public static final LinkedHashMap nameToAliases;
    public static final Set allKeys;
    static {
        UnsafeQualifiedName enumName = AppConfig.ENUM;
        ClassDescriptor2 nameFqName = enumName.child(Name.identifier("name")).toSafe();
        // getClass() on the toSafe() result throws NullPointerException if it returned null; the
        // ordinal and length entries use the same check.
        nameFqName.getClass();
        Name nameName = Name.identifier("name");
        ValuePair namePair = new ValuePair(nameFqName, nameName);
        ClassDescriptor2 ordinalFqName = enumName.child(Name.identifier("ordinal")).toSafe();
        ordinalFqName.getClass();
        Name ordinalName = Name.identifier("ordinal");
        ValuePair ordinalPair = new ValuePair(ordinalFqName, ordinalName);
        ClassDescriptor2 collectionSizeFqName = AppConfig.COLLECTION.child(Name.identifier("size"));
        Name collectionSizeName = Name.identifier("size");
        ValuePair collectionSizePair = new ValuePair(collectionSizeFqName, collectionSizeName);
        ClassDescriptor2 mapFqName = AppConfig.MAP;
        ClassDescriptor2 mapSizeFqName = mapFqName.child(Name.identifier("size"));
        Name mapSizeName = Name.identifier("size");
        ValuePair mapSizePair = new ValuePair(mapSizeFqName, mapSizeName);
        ClassDescriptor2 lengthFqName = AppConfig.CHAR_SEQUENCE.child(Name.identifier("length")).toSafe();
        lengthFqName.getClass();
        Name lengthName = Name.identifier("length");
        ValuePair lengthPair = new ValuePair(lengthFqName, lengthName);
        ClassDescriptor2 keysFqName = mapFqName.child(Name.identifier("keys"));
        Name keySetName = Name.identifier("keySet");
        ValuePair keysPair = new ValuePair(keysFqName, keySetName);
        ClassDescriptor2 valuesFqName = mapFqName.child(Name.identifier("values"));
        Name valuesName = Name.identifier("values");
        ValuePair valuesPair = new ValuePair(valuesFqName, valuesName);
        ClassDescriptor2 entriesFqName = mapFqName.child(Name.identifier("entries"));
        Name entrySetName = Name.identifier("entrySet");
        // There are eight entries. Collection.size and Map.size both map to the JVM name size, and
        // only keys and entries map to a JVM name that differs from their own identifier (keySet
        // and entrySet).
        jvmNameMap = MapsKt.mapOf(namePair, ordinalPair, collectionSizePair, mapSizePair, lengthPair, keysPair, valuesPair, new ValuePair(entriesFqName, entrySetName));

        // Pairs of (short name, JVM name)
        Iterable entries = (Iterable) jvmNameMap.entrySet();
        // collectionSizeOrDefault only presizes the list, falling back to 10 when the size is
        // unknown.
        ArrayList pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            pairs.add(new ValuePair(((ClassDescriptor2) entry.getKey()).shortName(), entry.getValue()));
        }

        // Group short names by JVM name
        LinkedHashMap grouped = new LinkedHashMap<>();
        for (ValuePair pair : (ArrayList<ValuePair>) pairs) {
            Name jvmName = (Name) pair.second;
            Object aliases = grouped.get(jvmName);
            if (aliases == null) {
                aliases = new ArrayList<>();
                grouped.put(jvmName, aliases);
            }
            ((List) aliases).add((Name) pair.first);
        }

        LinkedHashMap distinctAliases = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(grouped.size()));
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            Object key = entry.getKey();
            Iterable value = (Iterable) entry.getValue();
            value.getClass();
            // distinct() keeps the first occurrence of each short name, so a list like [size,
            // size] becomes [size].
            distinctAliases.put(key, kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.distinct(value)));
        }
        nameToAliases = distinctAliases;
        allKeys = jvmNameMap.keySet();
        Iterable keys = (Iterable) allKeys;
        ArrayList shortNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (ClassDescriptor2 key : (Iterable<ClassDescriptor2>) keys) {
            shortNames.add(key.shortName());
        }
        // toSet drops repeated short names, so keys that share one, such as Collection.size and
        // Map.size, add a single element.
        keySet = kotlin.collections.CollectionsKt.toSet(shortNames);
    }
}
