package unnamed;

public abstract class ax6 {
    public static final int a;

    static {
        a = 0;
        // Passes the tag to bw3.b once, when the class loads.
        bw3.b("StorageNotLowTracker");
    }
}
