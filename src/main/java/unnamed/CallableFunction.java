package unnamed;

/**
 * A callable of the app's reflection copy (a function or property of a class) with its
 * declaration; FieldAccessor keeps only the members, those without an extension receiver.
 */
public interface CallableFunction {
    Descriptor getDescriptor();

    /**
     * The callable's declaration, as far as its users read it: the extension receiver, or null for
     * a member of the class.
     */
    interface Descriptor {
        Object getExtensionReceiver();
    }
}
