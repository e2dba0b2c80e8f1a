package unnamed;

/**
 * The pipeline a call's received content runs through, phase by phase: before, transform (where
 * the content is turned into the type asked for) and after.
 */
public class KeyProvider2 extends AspectBase {
    public static final Phase BEFORE = new Phase("Before");
    public static final Phase PHASE = new Phase("Transform");
    public static final Phase AFTER = new Phase("After");

    public KeyProvider2() {
        super(BEFORE, PHASE, AFTER);
    }

    /** Takes the application's receive pipeline (its phases and interceptors) into this one. */
    public final void setKey(KeyProvider2 from) {
        merge(from);
    }
}
