/*
 * Interface that extends BaseContract and declares no members of its own.
 */
package unnamed;

public interface ListenerContract extends BaseContract {
}
