package unnamed;

/**
 * What TypeWithArguments.getConstructor gives for a member; no caller reads a member of it.
 */
public interface ConstructorHolder {
}
