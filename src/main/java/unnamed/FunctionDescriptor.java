package unnamed;

/**
 * A function or constructor declaration.
 */
public interface FunctionDescriptor extends CallableMember {
}
