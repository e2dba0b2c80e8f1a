/*
 * Declares an interface with boolean state queries, clear and pause.
 */
package unnamed;

public interface qx5 {

    boolean a();

    boolean c();

    void clear();

    boolean d(qx5 other);

    void i();

    boolean isComplete();

    boolean isRunning();

    void pause();
}
