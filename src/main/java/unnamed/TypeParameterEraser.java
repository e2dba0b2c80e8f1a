/*
 * Computes erased upper bounds for type parameters and caches each result under its (type
 * parameter, attribute source) pair. erasedTypes walks a list of types. For types whose descriptor
 * is an ActivitySession, it keeps each argument or replaces it with a star projection, then
 * substitutes the result with out variance. A type parameter is instead expanded recursively into
 * its own upper bounds, or into a default type once it has been visited. TypeSettings decides
 * whether arguments may be kept and whether every bound or only the first is processed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypeParameterEraser {
    /**
     * Cache key pairing a type parameter with its attribute source; equals and hashCode use only
     * these two fields, so two keys built from the same pair are equal.
     */
    public static final class DataToEraseUpperBound {
        public final TypeParameterDescriptor typeParameter;
        public final ClassDescriptorSource typeAttr;

        public DataToEraseUpperBound(TypeParameterDescriptor typeParameter, ClassDescriptorSource typeAttr) {
            this.typeParameter = typeParameter;
            this.typeAttr = typeAttr;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof DataToEraseUpperBound) {
                DataToEraseUpperBound dataToEraseUpperBound = (DataToEraseUpperBound) obj;
                if (dataToEraseUpperBound.typeParameter.equals(this.typeParameter) && dataToEraseUpperBound.typeAttr.equals(this.typeAttr)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.typeParameter.hashCode();
            // Works out to 32 times the parameter hash plus the attribute hash; for example,
            // hashes 2 and 5 give 2*31 + 2 + 5 = 69.
            return this.typeAttr.hashCode() + hashCode * 31 + hashCode;
        }

        @Override
        public final String toString() {
            return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final VarianceTypeFactory typeSystemContext;
    public final TypeSettings typeSettings;
    /**
     * Built in the constructor from an ErasureComputer over this instance; erasedUpperBound is its
     * only reader here.
     */
    public final CacheProvider.Cache erasureCache;
    /**
     * Fallback value, read through getValue by defaultTypeFor when the attribute source offers no
     * usable default type of its own.
     */
    public final LazyValue2 defaultErasure;
    public static final Companion Companion = new Companion(null);

    public TypeParameterEraser(VarianceTypeFactory typeSystemContext, TypeSettings typeSettings) {
        this.typeSystemContext = typeSystemContext;
        this.typeSettings = typeSettings;
        // typeSystemContext and typeSettings are assigned before the MultiSupplier (kind 16) and
        // the ErasureComputer that capture this are created.
        CacheProvider storageManager = new CacheProvider("Type parameter upper bound erasure results");
        this.defaultErasure = TrackerFactory.createDefaultTracker(new MultiSupplier(this, 16));
        this.erasureCache = storageManager.createMemoizedFunction(new ErasureComputer(this));
    }

    public final AbstractConfigBuilder defaultTypeFor(ClassDescriptorSource attr) {
        AnnotatedType existingDefaultType = attr.getDefaultType();
        if (existingDefaultType != null) {
            // The attribute's own default type is used with its arguments replaced by star
            // projections; a null default or a null replacement falls through to the shared
            // defaultErasure value.
            AbstractConfigBuilder starProjected = ActivityImageUtils.replaceArgumentsWithStarProjections(existingDefaultType);
            if (starProjected != null) {
                return starProjected;
            }
        }
        return (AbstractConfigBuilder) this.defaultErasure.getValue();
    }

    public final KotlinType erasedUpperBound(TypeParameterDescriptor typeParameter, ClassDescriptorSource typeAttr) {
        // A new key is built on each call; its equals and hashCode make keys from the same pair
        // interchangeable.
        DataToEraseUpperBound data = new DataToEraseUpperBound(typeParameter, typeAttr);
        Object v = this.erasureCache.invoke(data);
        return (KotlinType) v;
    }

    public final TypeSet erasedTypes(ParamFilter paramFilter, List types, ClassDescriptorSource classDescriptorSource) {
        // Results collect here and are compacted by SetFactory.compact before they are returned.
        TypeSet erasedUpperBounds = new TypeSet();
        for (KotlinType type : (List<KotlinType>) types) {
            ClassifierDescriptor declarationDescriptor = type.getConstructor().getReturnType();
            TypeSettings settings = this.typeSettings;
            if (declarationDescriptor instanceof ActivitySession) {
                Set visitedTypeParameters = classDescriptorSource.getVisitedTypeParameters();
                // keepTypeArguments (held as boundsAsStarProjections) lets an argument pass
                // unchanged when it has a type that does not contain a UnaryFunction.INSTANCE
                // match.
                boolean boundsAsStarProjections = settings.keepTypeArguments;
                AbstractConfigBuilder supertype = type.unwrap();
                AbstractConfigBuilder baseType;
                // A flexible type has its lower and upper bounds rewritten separately, with
                // arguments taken from the original type, then rejoined by createSimpleType.
                if (supertype instanceof FlexibleTypeBase) {
                    FlexibleTypeBase jointSupertypeCapable = (FlexibleTypeBase) supertype;
                    AnnotatedType leftType = jointSupertypeCapable.lowerBound;
                    // Only a bound whose constructor has parameters and a non-null return type
                    // gets its arguments replaced; otherwise it is used as it is.
                    if (!leftType.getConstructor().getParameters().isEmpty() && leftType.getConstructor().getReturnType() != null) {
                        List<TypeParameterDescriptor> parameters = (List<TypeParameterDescriptor>) leftType.getConstructor().getParameters();
                        ArrayList<Configurable> replacingArguments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterDescriptor typeParameter : parameters) {
                            // getOrNull yields null when the type has fewer arguments than the
                            // constructor has parameters; for example, one argument against two
                            // parameters leaves index 1 null, which becomes a star projection.
                            Configurable typeProjection = (Configurable) kotlin.collections.CollectionsKt.getOrNull(type.getArguments(), typeParameter.getIndex());
                            KotlinType argumentType;
                            // An argument that cannot pass outright still survives unless it is
                            // null, its parameter was already visited, or the filter's handler
                            // returns null for its type; short-circuiting means getType is never
                            // called on a null projection.
                            if (!boundsAsStarProjections || typeProjection == null || (argumentType = typeProjection.getType()) == null
                                    || TypeSubstitutions.contains(argumentType, UnaryFunction.INSTANCE)) {
                                boolean visited = visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter);
                                // an argument is only kept when the substitution knows its type
                                if (typeProjection == null || visited
                                        || paramFilter.getOption().createHandler(typeProjection.getType()) == null) {
                                    typeProjection = new StarTypeProjection(typeParameter);
                                }
                            }
                            replacingArguments.add(typeProjection);
                        }
                        leftType = CommonUtils2.replaceArgumentsKeepDefaults(leftType, replacingArguments, null, 2);
                    }
                    AnnotatedType rightType = jointSupertypeCapable.upperBound;
                    // The upper bound goes through the same argument rule as the lower bound.
                    if (!rightType.getConstructor().getParameters().isEmpty() && rightType.getConstructor().getReturnType() != null) {
                        List<TypeParameterDescriptor> parameters = (List<TypeParameterDescriptor>) rightType.getConstructor().getParameters();
                        ArrayList<Configurable> replacingArguments2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterDescriptor typeParameter : parameters) {
                            Configurable typeProjection = (Configurable) kotlin.collections.CollectionsKt.getOrNull(type.getArguments(), typeParameter.getIndex());
                            KotlinType argumentType;
                            if (!boundsAsStarProjections || typeProjection == null || (argumentType = typeProjection.getType()) == null
                                    || TypeSubstitutions.contains(argumentType, UnaryFunction.INSTANCE)) {
                                boolean visited = visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter);
                                if (typeProjection == null || visited
                                        || paramFilter.getOption().createHandler(typeProjection.getType()) == null) {
                                    typeProjection = new StarTypeProjection(typeParameter);
                                }
                            }
                            replacingArguments2.add(typeProjection);
                        }
                        rightType = CommonUtils2.replaceArgumentsKeepDefaults(rightType, replacingArguments2, null, 2);
                    }
                    baseType = SimpleTypes.createSimpleType(leftType, rightType);
                } else if (supertype instanceof AnnotatedType) {
                    AnnotatedType simpleType = (AnnotatedType) supertype;
                    baseType = simpleType;
                    // A plain AnnotatedType is rewritten by the same rule, and kept unchanged when
                    // its constructor has no parameters.
                    if (!baseType.getConstructor().getParameters().isEmpty() && baseType.getConstructor().getReturnType() != null) {
                        List<TypeParameterDescriptor> parameters = (List<TypeParameterDescriptor>) baseType.getConstructor().getParameters();
                        ArrayList<Configurable> replacingArguments3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterDescriptor typeParameter : parameters) {
                            Configurable typeProjection = (Configurable) kotlin.collections.CollectionsKt.getOrNull(type.getArguments(), typeParameter.getIndex());
                            KotlinType argumentType;
                            if (!boundsAsStarProjections || typeProjection == null || (argumentType = typeProjection.getType()) == null
                                    || TypeSubstitutions.contains(argumentType, UnaryFunction.INSTANCE)) {
                                boolean visited = visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter);
                                if (typeProjection == null || visited
                                        || paramFilter.getOption().createHandler(typeProjection.getType()) == null) {
                                    typeProjection = new StarTypeProjection(typeParameter);
                                }
                            }
                            replacingArguments3.add(typeProjection);
                        }
                        baseType = CommonUtils2.replaceArgumentsKeepDefaults(simpleType, replacingArguments3, null, 2);
                    }
                } else {
                    // Any other kind of unwrapped type goes to
                    // Preconditions2.throwDefaultException.
                    Preconditions2.throwDefaultException();
                    return null;
                }
                // Enhancement from the unwrapped original is carried over to the rewritten type
                // before it is substituted with OUT_VARIANCE and added.
                AbstractConfigBuilder scopeForType = EnhancementUtils.inheritEnhancement(baseType, supertype);
                erasedUpperBounds.add(paramFilter.substitute(Variance.OUT_VARIANCE, scopeForType));
            } else if (declarationDescriptor instanceof TypeParameterDescriptor) {
                Set visitedTypeParameters = classDescriptorSource.getVisitedTypeParameters();
                // An unvisited type parameter is replaced by the erased results of its own upper
                // bounds, using the same attribute source; a visited one gets the default type
                // instead.
                if (visitedTypeParameters == null || !visitedTypeParameters.contains(declarationDescriptor)) {
                    List upperBounds = ((TypeParameterDescriptor) declarationDescriptor).getUpperBounds();
                    erasedUpperBounds.addAll(erasedTypes(paramFilter, upperBounds, classDescriptorSource));
                } else {
                    AbstractConfigBuilder defaultType = defaultTypeFor(classDescriptorSource);
                    erasedUpperBounds.add(defaultType);
                }
            }
            // With eraseAllBounds false the loop stops after the first type, whether or not it
            // added anything, so bounds [A, B] yield results for A only; types of neither
            // descriptor kind add nothing.
            if (!settings.eraseAllBounds) {
                break;
            }
        }
        return SetFactory.compact(erasedUpperBounds);
    }

    // default-argument constructor: bit 2 of the mask selects the default settings
    public TypeParameterEraser(VarianceTypeFactory typeSystemContext, TypeSettings typeSettings, int mask, DefaultConstructorMarker marker) {
        // A mask of 2 or 3 discards the passed settings in favor of new TypeSettings(false,
        // false), while a mask of 0 or 1 keeps them.
        this(typeSystemContext, (mask & 2) != 0 ? new TypeSettings(false, false) : typeSettings);
    }
}
