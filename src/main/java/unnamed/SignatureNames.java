package unnamed;

/**
 * The signature of a member of a class as VisibilityRules lists them: the class's name, a dot and
 * the member's JVM descriptor (NodeFilter).
 */
public final class SignatureNames {

    private SignatureNames() {
    }

    public static String resolveName(ActivitySession classDescriptor, String jvmDescriptor) {
        return classDescriptor.getName().asString() + "." + jvmDescriptor;
    }
}
