package unnamed;

/**
 * An element of the reflected source model. It declares nothing; AnnotatedSource, TrackableSource
 * and CombinedSource add the members.
 */
public interface BaseSource {
}
