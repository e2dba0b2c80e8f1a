/*
 * Approximates a TypeCopy by trying three steps in order: TypeEnhancement.Companion.enhance, then
 * rebuilding an intersection type whose nullable members are approximated, then
 * withEnabled(false). approximate and approximateIntersection call each other: each nullable
 * member or type argument goes back through approximate with the flag false, so nested
 * intersections are handled recursively. combineNullable pairs its two values unless the first is
 * an error.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TypeApproximator {
    public static final TypeCopy approximate(TypeCopy typeCopy, boolean flag) {
        // A non-null result from this step wins, and the flag reaches only this step.
        TypeEnhancement typeEnhancement = TypeEnhancement.Companion.enhance(TypeEnhancement.annotations, typeCopy, flag);
        if (typeEnhancement != null) {
            return typeEnhancement;
        }
        hf6 intersection = approximateIntersection(typeCopy);
        if (intersection != null) {
            return intersection;
        }
        return typeCopy.withEnabled(false);
    }

    public static final hf6 approximateIntersection(TypeCopy typeCopy) {
        CallableMember2 constructor = typeCopy.x0();
        IntersectionType intersectionType = constructor instanceof IntersectionType ? (IntersectionType) constructor : null;
        if (intersectionType != null) {
            Iterable types = intersectionType.types;
            // The capacity comes from the iterable's size when known, else 10.
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(types, 10));
            // Stays false when no member is nullable; then null is returned and approximate falls
            // back.
            boolean changed = false;
            for (KotlinType type : (Iterable<KotlinType>) types) {
                if (TypeSubstitutions.isNullable(type)) {
                    type = approximate(type.unwrap(), false);
                    changed = true;
                }
                list.add(type);
            }
            IntersectionType approximated;
            if (!changed) {
                approximated = null;
            } else {
                // May be null; it is kept as is unless it is nullable.
                KotlinType typeArgument = intersectionType.typeArgument;
                if (typeArgument != null && TypeSubstitutions.isNullable(typeArgument)) {
                    typeArgument = approximate(typeArgument.unwrap(), false);
                }
                IntersectionType collected = new IntersectionType(list);
                approximated = new IntersectionType(collected.types);
                approximated.typeArgument = typeArgument;
            }
            if (approximated != null) {
                return approximated.createMemberScope();
            }
        }
        return null;
    }

    public static final hf6 combineNullable(hf6 simpleType, hf6 simpleType2) {
        // An error value is returned alone, dropping the second value.
        if (StringResUtil.isError(simpleType)) {
            return simpleType;
        }
        return new PairedTypeWrapper(simpleType, simpleType2);
    }
}
