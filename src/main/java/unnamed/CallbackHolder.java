/*
 * Holds one shared DebugTrace instance, created with 13, as a static field.
 */
package unnamed;

public abstract class CallbackHolder {
    public static final DebugTrace callbackFactory = new DebugTrace(13);
}
