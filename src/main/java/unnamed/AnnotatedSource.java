/*
 * A BaseSource that also exposes its annotations and finds a TrackableSource for a class
 * descriptor.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedSource extends BaseSource {
   Collection getAnnotations();

   TrackableSource getSource(ClassDescriptor2 descriptor);
}
