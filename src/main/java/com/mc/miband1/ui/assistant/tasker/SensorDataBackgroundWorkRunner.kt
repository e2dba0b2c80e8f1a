/*
 * Reports the most recent sensor snapshot as a Tasker plugin event. getSatisfiedCondition reads a
 * SensorSnapshot from the shared BackgroundWorkRunner.values map under a fixed key. It copies the
 * time and x, y and z readings into the given update object, if there is one. It then returns a
 * satisfied result that carries a new output object built from the same four values.
 * shouldAddOutput always returns true, so every output is added.
 */
package com.mc.miband1.ui.assistant.tasker

import android.content.Context
import com.joaomgcd.taskerpluginlibrary.runner.TaskerPluginResultCondition
import com.joaomgcd.taskerpluginlibrary.runner.TaskerPluginResultConditionSatisfied
import com.joaomgcd.taskerpluginlibrary.condition.TaskerPluginRunnerConditionEvent
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput
import com.joaomgcd.taskerpluginlibrary.output.TaskerOuputBase
import unnamed.SensorSnapshot

class SensorDataBackgroundWorkRunner : TaskerPluginRunnerConditionEvent<Unit, BackgroundWorkOutputSensorData, BackgroundWorkOutputSensorData>() {

    override val isEvent: Boolean = true

    override fun getSatisfiedCondition(
        context: Context,
        input: TaskerInput<Unit>,
        update: BackgroundWorkOutputSensorData?
    ): TaskerPluginResultCondition<BackgroundWorkOutputSensorData> {
        // The cast throws an exception if the map has no entry for this key or the entry is not a
        // SensorSnapshot.
        val v = BackgroundWorkRunner.values["34f78c8b-6baa-4f18-a0fb-9f6e01c0c8e6"] as SensorSnapshot

        // The update may be null; in that case only the returned output object carries the
        // readings.
        update?.time = v.time
        update?.x = v.x
        update?.y = v.y
        update?.z = v.z

        val rnds = BackgroundWorkOutputSensorData(
            v.time,
            v.x,
            v.y,
            v.z
        )
        return TaskerPluginResultConditionSatisfied(context, rnds)
    }

    override fun shouldAddOutput(
        context: Context,
        input: TaskerInput<Unit>?,
        ouput: TaskerOuputBase
    ): Boolean {
        return true
    }
}
