package unnamed;

/**
 * Marker type extended by DeviceCallback; its callers use only the type.
 */
public interface AnnotationArg {
}
