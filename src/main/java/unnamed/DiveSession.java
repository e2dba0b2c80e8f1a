/*
 * Declares a session view with two builder states, a count, listener and readiness.
 */
package unnamed;

public interface DiveSession extends BaseDiveSession {
    MessageBuilder5 getFirstState();

    MessageBuilder5 getSecondState();

    int getCount();

    void setListener(CodedOutputStream2 f0);

    boolean isInitialized();
}
