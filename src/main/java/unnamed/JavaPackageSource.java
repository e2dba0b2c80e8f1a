package unnamed;

import java.util.Collection;

/**
 * A Java package as the reflected type model reads it (AnnotationWrapper): its annotations and the
 * lookup of one of them by class name.
 */
public interface JavaPackageSource {
    Collection getAnnotations();

    TrackableSource findClassAnnotation(ClassDescriptor2 classDescriptor2);
}
