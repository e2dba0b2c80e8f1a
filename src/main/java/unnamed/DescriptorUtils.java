package unnamed;

/**
 * Helpers over declarations.
 */
public abstract class DescriptorUtils {

    /**
     * The receiver that an instance member is called on: the dispatch receiver, which a member of
     * a class has and a top-level or static callable does not (null).
     */
    public static ValueProvider getInstanceReceiver(CallableMember callable) {
        return callable.getDispatchReceiverParameter();
    }
}
