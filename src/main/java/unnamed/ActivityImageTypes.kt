@file:JvmName("ActivityImageUtils")
@file:JvmMultifileClass

package unnamed

import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet

// Part of ActivityImageUtils (moved here unchanged): the type and scope helpers of the reflection
// copy. They wait on the type classes they name, so this part stays out of the build until those
// exist (see README); the rest of ActivityImageUtils compiles without it.

fun filterNonNullItems(
    imageRequests: ArrayList<Scope?>
): ItemList<Scope> {
    val ret = ItemList<Scope>()

    for (scope in imageRequests) {
        // Compared by identity, so only the EmptyScope instance itself is dropped.
        if (scope != null && scope !== EmptyScope)
            ret.add(scope)
    }

    return ret
}

fun replaceAnnotations(type: KotlinType, annotations: AnnotationSet): KotlinType {
    // When both the old and the new annotations are empty, the same instance is returned and no
    // new type is built.
    if (type.getAnnotations().isEmpty() && annotations.isEmpty()) {
        return type
    }
    return type.unwrap().withSettings(AttributesUtils.withAnnotations(type.getAttributes(), annotations))
}

/**
 * Collects the classifiers that are reachable from [type].
 */
fun collectReachableClasses(
    type: KotlinType,
    initialType: AnnotatedType,
    result: LinkedHashSet<ClassifierDescriptor>,
    visitedTypeParameters: Set<TypeParameterDescriptor>?
) {
    val descriptor = type.getConstructor().getDeclarationDescriptor()

    if (descriptor is TypeParameterDescriptor) {
        if (type.getConstructor() != initialType.getConstructor()) {
            // Only type parameters are ever added to result. A parameter other than the initial
            // type's own is recorded without following its bounds, while the initial one is
            // expanded through its upper bounds.
            result.add(descriptor)
            return
        }
        for (upperBound in descriptor.getUpperBounds()) {
            collectReachableClasses(upperBound, initialType, result, visitedTypeParameters)
        }
    } else {
        val typeParameters =
            (type.getConstructor().getDeclarationDescriptor() as? CallableMember2Owner)?.getDeclaredTypeParameters()

        for ((index, typeProjection) in type.getArguments().withIndex()) {
            val typeParameterDescriptor = typeParameters?.getOrNull(index)
            if (typeParameterDescriptor != null && visitedTypeParameters != null && visitedTypeParameters.contains(
                    typeParameterDescriptor
                )
            ) continue

            // Skipping the initial type's constructor stops recursion through self-referential
            // bounds such as T : Comparable<T>. Star projections and arguments whose parameter is
            // in visitedTypeParameters are never descended into.
            if (!typeProjection.isStarProjection() &&
                !result.contains(typeProjection.getType().getConstructor().getDeclarationDescriptor()) &&
                typeProjection.getType().getConstructor() != initialType.getConstructor()
            ) {
                collectReachableClasses(typeProjection.getType(), initialType, result, visitedTypeParameters)
            }
        }
    }
}

fun containsTypeParameter(
    type: KotlinType, target: CallableMember2?,
    visitedTypeParameters: Set<TypeParameterDescriptor>?
): Boolean {
    if (type.getConstructor() == target) return true

    val typeParameters =
        (type.getConstructor().getDeclarationDescriptor() as? CallableMember2Owner)?.getDeclaredTypeParameters()

    for ((index, projection) in type.getArguments().withIndex()) {
        val typeParameterDescriptor = typeParameters?.getOrNull(index)
        if (typeParameterDescriptor != null &&
            visitedTypeParameters != null &&
            visitedTypeParameters.contains(typeParameterDescriptor)
        ) continue

        if (!projection.isStarProjection() &&
            containsTypeParameter(projection.getType(), target, visitedTypeParameters)
        ) return true
    }
    return false
}

fun createTypeProjection(type: KotlinType, variance: Variance, typeParameter: TypeParameterDescriptor?) = TypeProjectionImpl(
    if ((typeParameter?.getVariance()) == variance) Variance.INVARIANT else variance,
    type
)

fun getMemberScope(type: KotlinType): BuiltIns = type.getConstructor().getBuiltIns()

fun unionAllLists(iterable: Iterable<Scope>): HashSet<Any?>? {
    val result = HashSet<Any?>()
    for (scope in iterable) {
        // One scope without names makes the whole result null and discards what was gathered. An
        // empty iterable gives an empty set.
        val names = scope.getNames() as Iterable<*>? ?: return null
        result.addAll(names)
    }
    return result
}

fun getFirstClassUpperBound(typeParameterDescriptor: TypeParameterDescriptor): KotlinType {
    // Prefers the first bound that is a class rather than an interface or annotation class, and
    // otherwise takes the first bound. first() throws NoSuchElementException when there are no
    // bounds.
    return (typeParameterDescriptor.getUpperBounds().firstOrNull {
        val classDescriptor = it.getConstructor().getDeclarationDescriptor() as? ClassDescriptorLike
        classDescriptor != null &&
                classDescriptor.getKind() != ClassKind2.INTERFACE &&
                classDescriptor.getKind() != ClassKind2.ANNOTATION_CLASS
    } ?: typeParameterDescriptor.getUpperBounds().first())
}

fun TypeParameterDescriptor.hasRecursiveUpperBound(
    target: CallableMember2? = null,
    visitedTypeParameters: Set<TypeParameterDescriptor>? = null
): Boolean {
    return getUpperBounds().any {
        // True when some upper bound mentions this parameter itself, e.g. T : Comparable<T>. When
        // target is given, that bound's constructor must also equal target.
        containsTypeParameter(it, this.getDefaultType().getConstructor(), visitedTypeParameters) &&
                (target == null || it.getConstructor() == target)
    }
}
