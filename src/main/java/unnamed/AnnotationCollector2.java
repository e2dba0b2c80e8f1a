/*
 * Collects the arguments of one annotation while it is visited and records the result in a list
 * shared with the caller. storeValue and visitArrayElements fill a name-to-value map, and visitEnd
 * turns that map into a CollectedAnnotation. visitEnd records nothing for a repeatable container,
 * or for a Repeatable annotation whose value is a class literal naming a container. A container's
 * "value" array with no resolved parameter is unpacked instead, and the annotations of its
 * elements go straight into the results. visitEnd must come last, because only it records the
 * annotation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class AnnotationCollector2 extends AnnotationDeserializer.AbstractArgumentVisitor {
    /**
     * Argument values keyed by parameter Name, filled by storeValue and visitArrayElements and
     * read once in visitEnd.
     */
    public final HashMap values = new HashMap<>();
    /**
     * Output list owned by the caller; this visitor only appends to it, from visitEnd and when a
     * container array is unpacked.
     */
    public final List results;
    public final ClassId2 annotationType;
    public final Origin pool;

    public final ActivitySession context;

    public final AnnotationDeserializer parent;

    public AnnotationCollector2(AnnotationDeserializer annotationDeserializer, ActivitySession context, ClassId2 classId2, List result, Origin pool) {
        annotationDeserializer.super();
        this.parent = annotationDeserializer;
        this.context = context;
        this.annotationType = classId2;
        this.results = result;
        this.pool = pool;
    }

    @Override
    public final void visitEnd() {
        HashMap collected = this.values;
        collected.getClass();
        ClassId2 type = this.annotationType;
        // A Repeatable annotation is dropped only when its value argument is a NormalClass literal
        // whose class is a repeatable container; any other value shape leaves skip false.
        boolean isRepeatable = type.equals(KnownClassIds.REPEATABLE);
        boolean skip = false;
        if (isRepeatable) {
            Object value = collected.get(Name.identifier("value"));
            ClassValueConstant holder = value instanceof ClassValueConstant ? (ClassValueConstant) value : null;
            if (holder != null) {
                Object classValue = holder.value;
                ClassValueConstant.Value.NormalClass normalClass = classValue instanceof ClassValueConstant.Value.NormalClass
                        ? (ClassValueConstant.Value.NormalClass) classValue : null;
                if (normalClass != null) {
                    skip = parent.isRepeatableContainer(normalClass.classLiteral.classId);
                }
            }
        }

        // A container itself is never recorded; its elements can only reach results through
        // visitArrayElements.
        if (skip || parent.isRepeatableContainer(type)) {
            return;
        }

        CollectedAnnotation annotation = new CollectedAnnotation(this.context.getDefaultType(), collected, this.pool);
        this.results.add(annotation);
    }

    @Override
    public final void visitArrayElements(Name name, ArrayList elements) {
        // A resolved parameter supplies the array's type, and the array is then stored in the map
        // like any other argument.
        StepBuilder parameter = LazyDescriptorFactory.findValueParameter(name, this.context);
        if (parameter != null) {
            List target = BlockTableF.toList(elements);
            KotlinType type = ((PropertyDescriptor) parameter).getType();
            type.getClass();
            TransformedList arrayValue = new TransformedList(target, type);
            values.put(name, arrayValue);
            return;
        }
        // With no parameter, a container's "value" array is unpacked: only TypeProvider elements
        // count, and each one's annotation is appended to results directly, bypassing the map.
        if (parent.isRepeatableContainer(annotationType) && ObjectUtils.areEqual(name.asString(), "value")) {
            ArrayList<TypeProvider> list = new ArrayList<>();
            for (Object element : elements) {
                if (element instanceof TypeProvider) {
                    list.add((TypeProvider) element);
                }
            }

            Collection collection = (Collection) results;

            for (TypeProvider typeProvider : list) {
                collection.add((AnnotationEntry) typeProvider.annotation);
            }
        }
    }

    @Override
    public final void storeValue(Name name, BaseHolder2 baseHolder2) {
        values.put(name, baseHolder2);
    }
}
