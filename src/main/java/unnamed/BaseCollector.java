package unnamed;

import java.util.ArrayList;

/**
 * Reads the annotations of one annotation model (the subclass says how): the arguments of an
 * annotation, its class, its fully qualified name, and the annotations of its class.
 */
public abstract class BaseCollector {
    public final JavaTypeEnhancementState settings;

    public BaseCollector(JavaTypeEnhancementState settings) {
        this.settings = settings;
    }

    /**
     * The values of the annotation's arguments; with topLevel only those of its default argument.
     */
    public abstract ArrayList collectValues(Object annotation, boolean topLevel);

    public abstract ClassDescriptor2 getType(Object annotation);

    public abstract ActivitySession getClassDescriptor(Object annotation);

    /**
     * The annotations of the annotation's own class.
     */
    public abstract Iterable getAnnotations(Object annotation);

    /**
     * The annotation named fqName that sits on the annotation's class, or null.
     */
    public final Object resolve(Object annotation, ClassDescriptor2 fqName) {
        for (Object classAnnotation : getAnnotations(annotation)) {
            if (fqName.equals(getType(classAnnotation))) {
                return classAnnotation;
            }
        }
        return null;
    }

    public final ArrayList<String> getTargetNames(Object annotation, boolean topLevel) {
        return collectValues(annotation, topLevel);
    }
}
