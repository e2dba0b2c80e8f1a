/*
 * Puts a value into the runners' shared static map under a key, then calls a runner's
 * satisfied-condition method with an empty Tasker input and reads the result it returns. The map
 * is static, so each test clears it afterwards.
 */
package com.mc.miband1.ui.assistant.tasker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.joaomgcd.taskerpluginlibrary.input.TaskerInput;
import com.joaomgcd.taskerpluginlibrary.input.TaskerInputInfos;
import com.joaomgcd.taskerpluginlibrary.runner.TaskerPluginResultConditionSatisfied;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** Job 80 (Tasker events): Tasker asks an event's runner for the last value the app published. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the runners need no app start
public class TaskerEventRunnerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Without this, a value put by one test would still be in the static map when the next test
     * runs.
     */
    @After
    public void clearPublishedValues() {
        BackgroundWorkRunner.values.clear();
    }

    @SuppressWarnings("unchecked")
    private Object query(BackgroundWorkRunner runner, BackgroundWorkOutput update) {
        TaskerPluginResultConditionSatisfied<BackgroundWorkOutput> result = (TaskerPluginResultConditionSatisfied<BackgroundWorkOutput>)
                runner.getSatisfiedCondition(context, new TaskerInput<>(Unit.INSTANCE, new TaskerInputInfos()), update);
        return result.getRegular().getResult();
    }

    @Test
    public void batteryEventReportsThePublishedLevelAndFillsTheUpdate() {
        BackgroundWorkRunner.values.put(BackgroundWorkRunner.BATTERY, 57);
        // The update starts with a null result, so reading 57 from it afterwards shows that the
        // runner wrote the value into it.
        BackgroundWorkOutput update = new BackgroundWorkOutput(null);

        assertEquals(57, query(new BatteryBackgroundWorkRunner(), update));
        assertEquals(57, update.getResult());
    }

    @Test
    public void eachEventReadsOnlyItsOwnValue() {
        BackgroundWorkRunner.values.put(BackgroundWorkRunner.BATTERY, 57);

        // Only the battery key is set, so these two runners must find no value and return null; a
        // null update is passed to each of them.
        assertNull(query(new ValueStressBackgroundWorkRunner(), null));
        assertNull(query(new RealtimeHeartRateBackgroundWorkRunner(), null));
    }
}
