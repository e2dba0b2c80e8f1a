package unnamed;

/**
 * The reflection object of a Java class (SwitchFunction3's CLASS_TO_PROVIDER makes one per class
 * for ClassCaches). Written by G1 at the 18:50 cut-off for the cycle with only what that file needs;
 * its owner may extend it.
 */
public class KClassImpl {
    public final Class jClass;

    public KClassImpl(Class jClass) {
        this.jClass = jClass;
    }

    /**
     * The class's lazily computed members, as the member-list suppliers read them (declared and
     * inherited). properties holds the delegated-property references of the lazy values by index;
     * the suppliers only read their entries, which the checkout does not name, so they are empty.
     */
    public static final class KClassData {
        public static final KPropertyRef[] properties = new KPropertyRef[14];
        public final SoftLazyValue declaredMembers;
        public final SoftLazyValue inheritedMembers;
        /** The class's descriptor (its kind, name and inner scope), as the instance and nested-class suppliers read it. */
        public ActivitySession descriptor;

        public KClassData(SoftLazyValue declaredMembers, SoftLazyValue inheritedMembers) {
            this.declaredMembers = declaredMembers;
            this.inheritedMembers = inheritedMembers;
        }

        public ActivitySession getDescriptor() {
            return descriptor;
        }
    }
}
