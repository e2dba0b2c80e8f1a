/*
 * Base type for actions that run through a single no-argument execute call.
 */
package unnamed;

public abstract class AbstractAction {
    public abstract void execute();
}
