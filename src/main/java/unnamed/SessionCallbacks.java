/*
 * Callback contract with five hooks: release, session creation, data, event and action; no order
 * of calls is fixed here.
 */
package unnamed;

public interface SessionCallbacks {
    void release();

    ResponseHandler createSession(ClassId2 classId);

    void onData(Object data);

    void onEvent(ClassId2 subject, Name eventType);

    void onAction(KotlinArrayTypeKey typeKey);
}
