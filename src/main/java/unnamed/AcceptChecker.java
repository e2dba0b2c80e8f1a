package unnamed;

/**
 * Decides whether a deserialized function of a class is available on this platform.
 */
public interface AcceptChecker {
    boolean accepts(ActivitySession descriptor, DeserializedFunction deserializedFunction);
}
