package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SharedTypes {
    public static final LinkedHashSet SUPPORTED_TYPES;

    static {
        final Iterable kinds = (Iterable) PrimitiveKind.KINDS;
        final ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(kinds, 10));
        for (final PrimitiveKind primitiveKind : (Iterable<PrimitiveKind>) kinds) {
            primitiveKind.getClass();
            list.add(Registry2.DEFAULT.nameOf(primitiveKind.typeName));
        }
        final ArrayList withFirst = (ArrayList) kotlin.collections.CollectionsKt.plus(list, AppConfig.firstExtra.resolve());
        final ArrayList withSecond = (ArrayList) kotlin.collections.CollectionsKt.plus(withFirst, AppConfig.secondExtra.resolve());
        final ArrayList withThird = (ArrayList) kotlin.collections.CollectionsKt.plus(withSecond, AppConfig.thirdExtra.resolve());
        final LinkedHashSet set = new LinkedHashSet<>();
        for (final ClassDescriptor2 descriptor : (ArrayList<ClassDescriptor2>) withThird) {
            set.add(ClassId2.fromDescriptor(descriptor));
        }
        SUPPORTED_TYPES = set;
    }

    /**
     * Whether a companion object keeps its instance in a field of its own: true for the companions
     * of the built-in types (their outer class is one of SUPPORTED_TYPES), whose
     * instance is not a field of the enclosing class.
     */
    public static boolean hasOwnInstanceField(ActivitySession companion) {
        if (!companion.isCompanion()) {
            return false;
        }
        ClassId2 classId = TypeUtilsKt.getClassIdOf(companion);
        ClassId2 outer = classId != null ? classId.getOuterClassId() : null;
        return outer != null && SUPPORTED_TYPES.contains(outer);
    }
}
