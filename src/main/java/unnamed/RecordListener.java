/*
 * Callback pair told when a LifecycleListener2 record is added or removed.
 */
package unnamed;

public interface RecordListener {
    void onRecordAdded(LifecycleListener2 record);
    void onRecordRemoved(LifecycleListener2 record);
}
