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
}
