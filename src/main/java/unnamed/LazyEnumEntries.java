/*
 * Computes on demand one of three views of a reflected class, with kind choosing which. The views
 * are its enum-constant fields keyed by name, the simple names of its declared nested classes, or
 * the union of its entries and extra entries. Each call to getValue2 builds a new collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Lambda;

public final class LazyEnumEntries extends Lambda implements ValueSupplier {
    public final int kind;
    public final ReflectedClassData data;

    public LazyEnumEntries(ReflectedClassData classData, int kind) {
        super(0);
        this.kind = kind;
        this.data = classData;
    }

    @Override
    public final Object getValue2() {
        final int kind = this.kind;
        final ReflectedClassData classData = this.data;
        switch (kind) {
            case 0:
                Iterable iterable = (Iterable) ((JavaClassHandle) classData.classHandle).getFields();
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (((ReflectedField) ((ListenerContract) obj)).field.isEnumConstant()) {
                        arrayList.add(obj);
                    }
                }
                // collectionSizeOrDefault yields the list's size because arrayList is a
                // Collection. mapCapacity turns that size into an initial capacity, and any
                // capacity below 16 is raised to 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps the iteration order of getFields. If two fields had the same
                // name, the later one would replace the value but keep the first one's position.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object obj2 : arrayList) {
                    linkedHashMap.put(((Entry3) ((ListenerContract) obj2)).getName(), obj2);
                }
                return linkedHashMap;
            case 1:
                Class[] declaredClasses = ((JavaClassHandle) classData.classHandle).jClass.getDeclaredClasses();
                declaredClasses.getClass();
                IterableProvider classes = new IterableSource(java.util.Arrays.asList(declaredClasses));
                SequencePredicate predicate = SequencePredicate.INSTANCE;
                predicate.getClass();
                // Nested classes pass through SequencePredicate and then ClassSimpleNameFunction.
                // mapNotNull drops any null names before the result is copied into a list.
                return kotlin.collections.CollectionsKt.toList((Iterable) (Collection) kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.mapNotNull(new FilteredSequence(classes, false, predicate), ClassSimpleNameFunction.INSTANCE)));
            default:
                return kotlin.collections.SetsKt.plus(classData.getEntries(), (Iterable) classData.getExtraEntries());
        }
    }
}
