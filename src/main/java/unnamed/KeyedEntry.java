package unnamed;

/**
 * A record component of a Java class as the reflected class data holds it, looked up by its name
 * (KeyedRegistry.getDescriptor).
 */
public interface KeyedEntry {
    Name getName();
}
