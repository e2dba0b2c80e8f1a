/*
 * Passes the backing ApiCallBase to ApiCallAdapter and adds the ActionHandler interface, with no
 * members of its own.
 */
package unnamed;

public final class ConfiguredBase extends ApiCallAdapter implements ActionHandler {
    public ConfiguredBase(ApiCallBase backingCall) {
        super(backingCall);
    }
}
