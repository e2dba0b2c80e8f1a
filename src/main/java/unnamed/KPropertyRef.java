package unnamed;

/**
 * A property reference; the interfaces that extend it add what they expose.
 */
public interface KPropertyRef {
}
