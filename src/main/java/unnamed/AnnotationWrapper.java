/*
 * Wraps one ClassDescriptor2 as an annotation source that holds no annotations. getAnnotations
 * returns an empty list, and findClassAnnotation returns null for any non-null argument. equals
 * and hashCode both follow the wrapped descriptor, so wrappers of equal descriptors behave as the
 * same key in a hash map or set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class AnnotationWrapper extends AbstractAnnotations implements JavaPackageSource {

    public final ClassDescriptor2 descriptor;

    public AnnotationWrapper(ClassDescriptor2 classDescriptor2) {
        super();
        // The getClass call makes a null descriptor throw NullPointerException here, not later
        // when hashCode reads the field.
        classDescriptor2.getClass();
        this.descriptor = classDescriptor2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnnotationWrapper) {
            ClassDescriptor2 classDescriptor2 = ((AnnotationWrapper) obj).descriptor;
            if (ObjectUtils.areEqual(this.descriptor, classDescriptor2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public final TrackableSource findClassAnnotation(ClassDescriptor2 classDescriptor2) {
        // Rejects a null argument with NullPointerException; for any other argument the lookup
        // finds nothing.
        classDescriptor2.getClass();
        return null;
    }

    @Override
    public final String toString() {
        return new StringBuilder(AnnotationWrapper.class.getName()).append(": ").append(this.descriptor).toString();
    }
}
