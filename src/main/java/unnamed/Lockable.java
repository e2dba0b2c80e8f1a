/*
 * Declares a paired lock and unlock operation for implementers.
 */
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}
