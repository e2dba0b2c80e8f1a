/*
 * Adapts annotation objects, each cast to TypedSource2, to the BaseCollector contract. It reports
 * an annotation's type metadata, its class declaration and that declaration's own annotations, and
 * it extracts the class values held in the annotation's arguments. Argument values go through
 * flatten, which walks nested array constants depth-first and resolves each class constant, so
 * collectValues returns one flat list in the map's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnnotationCollector extends BaseCollector {
    public AnnotationCollector(JavaTypeEnhancementState settings) {
        super(settings);
    }

    /**
     * Returns a new list for an array constant, a one-element list for a class constant and the
     * shared empty list for anything else. For example, an array holding a class constant, a
     * string and an inner array with another class constant yields the two resolved classes in
     * that order.
     */
    public static List flatten(BaseHolder2 value) {
        if (value instanceof ArrayConstant) {
            Iterable elements = (Iterable) ((ArrayConstant) value).value;
            ArrayList result = new ArrayList<>();
            for (BaseHolder2 element : (Iterable<BaseHolder2>) elements) {
                kotlin.collections.CollectionsKt.addAll(result, (Iterable) flatten(element));
            }
            return result;
        }
        if (value instanceof ClassConstant) {
            return ProtoUtils.singletonListOf(((ClassConstant) value).value.resolve());
        }
        return java.util.Collections.EMPTY_LIST;
    }

    @Override
    public final ArrayList collectValues(Object annotation, boolean topLevel) {
        TypedSource2 source = (TypedSource2) annotation;
        Map properties = source.getProperties();
        ArrayList result = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            Name key = (Name) entry.getKey();
            BaseHolder2 value = (BaseHolder2) entry.getValue();
            // At top level only the argument keyed EmptySource.ANY contributes and its siblings
            // add nothing; below top level every argument is flattened.
            kotlin.collections.CollectionsKt.addAll(result, (Iterable) (topLevel && !kotlin.jvm.internal.Intrinsics.areEqual(key, EmptySource.ANY) ? java.util.Collections.EMPTY_LIST : flatten(value)));
        }
        return result;
    }

    @Override
    public final ClassDescriptor2 getType(Object annotation) {
        TypedSource2 source = (TypedSource2) annotation;
        return source.getMetadata();
    }

    @Override
    public final ActivitySession getClassDescriptor(Object annotation) {
        TypedSource2 source = (TypedSource2) annotation;
        return DeclarationUtils.getClassDeclaration(source);
    }

    /**
     * Falls back to the empty list when there is no class declaration or it reports null
     * annotations, so the result can always be iterated.
     */
    @Override
    public final Iterable getAnnotations(Object annotation) {
        TypedSource2 source = (TypedSource2) annotation;
        HasAnnotations declaration = DeclarationUtils.getClassDeclaration(source);
        if (declaration != null) {
            Collection2 annotations = declaration.getAnnotations();
            if (annotations != null) {
                return annotations;
            }
        }
        return java.util.Collections.EMPTY_LIST;
    }
}
