package unnamed;

import com.mc.miband1.ui.alarms.SmartAlarmActivity;

// The smart alarm screen's alarm sound test that DeferredActionTask kind 25 runs; nothing creates that kind, so it only holds the screen.
public final class AlarmTestTask {
    public final SmartAlarmActivity activity;

    public AlarmTestTask(SmartAlarmActivity activity) {
        this.activity = activity;
    }
}
