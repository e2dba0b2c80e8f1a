/*
 * Subclass of BleHandler that adds no fields, methods or overrides.
 */
package unnamed;

public class DefaultContainer extends BleHandler {
}
