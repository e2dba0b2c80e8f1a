/*
 * Builds a type substitution that pairs each declared parameter of the first session with a
 * projection of the type constructor of the parameter at the same position in the second session,
 * then hands the resulting map to TypeMapper2.Factory.createFromMap.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class DescriptorMerger {
    /**
     * Maps each declared parameter of {@code first} to the type of the parameter
     * at the same position in {@code other}.
     */
    public static final ResultType mergeDescriptors(ActivitySession first, ActivitySession other) {
        first.getDeclaredParameters().size();
        other.getDeclaredParameters().size();
        TypeMapper2.Factory factory = TypeMapper2.Companion;
        List<TypeParameterDescriptor> firstParameters = first.getDeclaredParameters();
        // Declarations of the first session's parameters become the map keys, kept in declaration
        // order so that they line up with the projections built below.
        List x = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstParameters, 10));
        for (TypeParameterDescriptor parameter : firstParameters) {
            x.add(parameter.getDeclaration());
        }
        List<TypeParameterDescriptor> otherParameters = other.getDeclaredParameters();
        List<TypeProjectionImpl> y = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(otherParameters, 10));
        for (TypeParameterDescriptor parameter : otherParameters) {
            AnnotatedType type = parameter.getTypeConstructor();
            y.add(new TypeProjectionImpl(type));
        }
        // Kotlin's zip stops at the shorter list, so any extra parameters on either side get no
        // entry, and toMap keeps the last pair when two keys are equal.
        return TypeMapper2.Factory.createFromMap(factory, MapsKt.toMap(kotlin.collections.CollectionsKt.zip(x, y)));
    }
}
