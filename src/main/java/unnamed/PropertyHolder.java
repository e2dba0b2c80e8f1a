package unnamed;

// The delegated-property references of DataTrace's lazy sample map; plain: its one reader only reads the array, and the checkout does not name the reference.
public final class PropertyHolder {
    public static final KPropertyRef[] DELEGATED_PROPERTIES = new KPropertyRef[1];

    private PropertyHolder() {
    }
}
