package unnamed;

/**
 * Base of DefaultContainer; its callers use only the type.
 */
public class BleHandler {
}
