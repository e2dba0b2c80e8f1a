/*
 * Static helpers over declaration, type and module objects. They wrap a single node in a
 * one-element list for the ErrorLogger search routines, resolve class descriptors and ids, and
 * unwrap composite types. Most lookups return null when a step fails. getFqNameOrThrow instead
 * ends in a NullPointerException.
 */
package unnamed;

import java.util.Collection;

public abstract class DeclarationUtils {
    public static final int DEFAULT_ID = 0;

    static {
        Name.identifier("value");
    }

    /**
     * Hands ErrorLogger.anyReachable a one-element list holding the builder, NodeChildrenProvider
     * and ResultPredicates.PREDICATE, then unboxes the Boolean it returns.
     */
    public static final boolean anyMatch(StepBuilder stepBuilder) {
        Boolean s = ErrorLogger.anyReachable((Collection) ProtoUtils.singletonListOf(stepBuilder), NodeChildrenProvider.INSTANCE, ResultPredicates.PREDICATE);
        return s.booleanValue();
    }

    /**
     * Same one-element start list, but using ErrorLogger.search with a ChildCollector and a
     * NodeFilter. The predicate is combined with a fresh ValueBox, and the search result is cast
     * back to TypeWithArguments.
     */
    public static TypeWithArguments filterWith(TypeWithArguments typeWithArguments, ElementPredicate predicate) {
        return (TypeWithArguments) ErrorLogger.search((Collection) ProtoUtils.singletonListOf(typeWithArguments), new ChildCollector(false), new NodeFilter(new ValueBox(), predicate));
    }

    public static final ClassDescriptor2 findClassDescriptor(DeclarationNode declaration) {
        UnsafeQualifiedName candidate = DescriptorResolver.resultOf(declaration);
        // An unresolved candidate is treated as absent, so the method returns null rather than
        // calling toSafe on it.
        if (!candidate.isResolved()) {
            candidate = null;
        }
        if (candidate != null) {
            return candidate.toSafe();
        }
        return null;
    }

    public static final ActivitySession getClassDeclaration(TypedSource2 typedSource2) {
        Object classifier = typedSource2.getType().getConstructor().getReturnType();
        // The classifier behind the type's constructor is returned only when it is an
        // ActivitySession. Any other classifier gives null.
        if (classifier instanceof ActivitySession) {
            return (ActivitySession) classifier;
        }
        return null;
    }

    public static final BuiltInsProvider getPackageView(DeclarationNode declaration) {
        ModuleDescriptor module = DescriptorResolver.getContainingModule(declaration);
        return module.getBuiltIns();
    }

    /**
     * Builds the id recursively. A package parent gives the package fq name plus this name. A
     * classifier nested in an ItemCollection parent gets the parent's id extended with its own
     * name. For example, B inside A in package p yields ClassId2(p, A).nested(B). Any other
     * parent, or a null anywhere in the chain, gives null.
     */
    public static final ClassId2 getClassIdOf(ClassifierNode classifier) {
        if (classifier == null) {
            return null;
        }
        DeclarationNode parent = classifier.getParentDeclaration();
        if (parent == null) {
            return null;
        }
        if (parent instanceof PackageFragmentDeclaration) {
            return new ClassId2(((BaseRenderer) ((PackageFragmentDeclaration) parent)).fqName, classifier.getName());
        }
        if (parent instanceof ItemCollection) {
            ClassId2 classIdOf = getClassIdOf((ClassifierNode) parent);
            if (classIdOf != null) {
                return classIdOf.nested(classifier.getName());
            }
            return null;
        }
        return null;
    }

    public static final ClassDescriptor2 getFqNameOrThrow(DeclarationNode declaration) {
        ClassDescriptor2 classDescriptor2 = DescriptorResolver.findDescriptor(declaration);
        if (classDescriptor2 == null) {
            // Fallback when no descriptor is found: resolve the parent declaration and append this
            // declaration's name as a child.
            classDescriptor2 = DescriptorResolver.resultOf(declaration.getParentDeclaration()).child(declaration.getName()).toSafe();
        }
        if (classDescriptor2 != null) {
            return classDescriptor2;
        }
        // Reached only when both lookups give null. reportNull records the case, then throw null
        // raises a NullPointerException.
        DescriptorResolver.reportNull(4);
        throw null;
    }

    public static final NoOpVisitor getDefaultVisibility(ModuleDescriptor module) {
        // A module without a capability under that key yields the shared NoOpVisitor. Otherwise
        // StringConstantSupplier.throwError is called, and the null return is reached only if that
        // call comes back.
        if (module.getCapability(KotlinTypeRefinerHolder.logger) == null) {
            return NoOpVisitor.INSTANCE;
        }
        StringConstantSupplier.throwError();
        return null;
    }

    public static final TypeWithArguments unwrapDelegate(TypeWithArguments typeWithArguments) {
        // CompositeMarker types are replaced by their underlying type. All other types are
        // returned unchanged.
        return typeWithArguments instanceof CompositeMarker ? ((CompositeMarkerImpl) ((CompositeMarker) typeWithArguments)).getUnderlying() : typeWithArguments;
    }
}
