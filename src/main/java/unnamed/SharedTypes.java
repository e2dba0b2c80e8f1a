package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SharedTypes {
    public static final LinkedHashSet SUPPORTED_TYPES;

    static {
        final Iterable kinds = (Iterable) PrimitiveKind.KINDS;
        final ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(10, kinds));
        for (final PrimitiveKind primitiveKind : (Iterable<PrimitiveKind>) kinds) {
            primitiveKind.getClass();
            list.add(Registry2.DEFAULT.nameOf(primitiveKind.typeName));
        }
        final ArrayList withFirst = CollectionOps.append(AppConfig.firstExtra.resolve(), list);
        final ArrayList withSecond = CollectionOps.append(AppConfig.secondExtra.resolve(), withFirst);
        final ArrayList withThird = CollectionOps.append(AppConfig.thirdExtra.resolve(), withSecond);
        final LinkedHashSet set = new LinkedHashSet<>();
        for (final ClassDescriptor2 descriptor : (ArrayList<ClassDescriptor2>) withThird) {
            set.add(ClassId2.fromDescriptor(descriptor));
        }
        SUPPORTED_TYPES = set;
    }
}
