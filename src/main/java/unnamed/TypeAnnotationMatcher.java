/*
 * Feeds NullabilityAnalyzer with Kotlin-specific lookups drawn from a shared ComponentContext: the
 * annotation collector, default qualifiers, type attributes and enhanced types.
 * matchesTypeAnnotation decides whether an annotation counts as a type annotation. Every field is
 * set once in the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypeAnnotationMatcher extends NullabilityAnalyzer {
    public final HasAnnotations owner;
    public final boolean ownerFlag;
    public final ComponentContext context;
    public final QualifierApplicability applicability;
    public final boolean enabled;

    public TypeAnnotationMatcher(HasAnnotations hasAnnotations, boolean z, ComponentContext componentContext, QualifierApplicability applicability, boolean z2) {
        super();
        this.owner = hasAnnotations;
        this.ownerFlag = z;
        this.context = componentContext;
        this.applicability = applicability;
        this.enabled = z2;
    }

    @Override
    public final boolean matchesTypeAnnotation(Object obj, DataSourceBase dataSourceBase) {
        DataSourceBase type = dataSourceBase;
        TypedSource2 annotation = (TypedSource2) obj;
        if (annotation instanceof AnnotationOwner) {
            // The result is discarded, so the call's only effect is a NullPointerException when
            // settings is null.
            this.context.components.settings.getClass();
            AnnotationOwner annotationOwner = (AnnotationOwner) annotation;
            // An applicable owner annotation, or a context of type-parameter bounds, is accepted
            // without looking at the type at all.
            if (annotationOwner.applicable || this.applicability == QualifierApplicability.TYPE_PARAMETER_BOUNDS) {
                return true;
            }
        }
        // Otherwise a non-null built-in type is required. The cast throws ClassCastException if
        // the argument is some other DataSourceBase.
        if (type == null || !BuiltInsProvider.isBuiltInType((KotlinType) type)) {
            return false;
        }
        AnnotationCollector collector = this.context.components.annotationCollector;
        collector.getClass();
        // If the annotation's target annotation cannot be resolved, or it lists no targets, the
        // result is false.
        Object resolved = collector.resolve(annotation, AppConfig.ANNOTATION_TARGET);
        if (resolved == null) {
            return false;
        }
        ArrayList<String> targetNames = collector.getTargetNames(resolved, false);
        if (targetNames.isEmpty()) {
            return false;
        }
        // Returns true on the first target named exactly "TYPE". Any other name is skipped, and a
        // list without "TYPE" gives false.
        for (String targetName : targetNames) {
            HashMap targetsByName = AnnotationTargets.BY_NAME;
            if (ObjectUtils.areEqual(targetName, "TYPE")) {
                this.context.components.settings.getClass();
                return true;
            }
        }
        return false;
    }

    @Override
    public final AnnotationCollector getAnnotationCollector() {
        return this.context.components.annotationCollector;
    }

    @Override
    public final Collection2 getAnnotations(DataSourceBase dataSourceBase) {
        return TypeAttributeProperties.getAnnotationsAttribute(((KotlinType) dataSourceBase).getAttributes());
    }

    @Override
    public final QualifierDefaults getDefaultQualifiers() {
        // Reads the resolver's value and casts it, which throws ClassCastException if it holds
        // another type.
        return (QualifierDefaults) this.context.typeParameterResolver.getValue();
    }

    @Override
    public final KotlinType getEnhancedType(DataSourceBase dataSourceBase) {
        return FileNameResolver.resolve((KotlinType) dataSourceBase);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isTypeParameter(TypeComponent typeComponent) {
        return typeComponent instanceof TypeParameterComponent;
    }

    public TypeAnnotationMatcher(HasAnnotations hasAnnotations, boolean z, ComponentContext componentContext, QualifierApplicability applicability, boolean z2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 16 of the mask marks enabled as defaulted, which makes it false. Other bits are
        // ignored.
        this(hasAnnotations, z, componentContext, applicability, (i2 & 16) != 0 ? false : z2);
    }
}
