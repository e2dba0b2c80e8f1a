package unnamed;

/**
 * This checked exception carries only a message; no cause is attached.
 */
public class LoadException3 extends Exception {
    public LoadException3(String message) {
        super(message);
    }
}
