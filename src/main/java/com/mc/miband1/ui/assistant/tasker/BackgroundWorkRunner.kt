/*
 * Tasker event condition runner that reports the latest value published under its runnerId.
 * Publishers such as ActivityBatteryEvent.publishBatteryValue write into the shared values map.
 * When the condition is checked, getSatisfiedCondition reads the entry for runnerId and returns it
 * as the event output. Subclasses only fix runnerId to a companion constant.
 */
package com.mc.miband1.ui.assistant.tasker

import android.content.Context
import com.joaomgcd.taskerpluginlibrary.condition.TaskerPluginRunnerConditionEvent
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput
import com.joaomgcd.taskerpluginlibrary.output.TaskerOuputBase
import com.joaomgcd.taskerpluginlibrary.runner.TaskerPluginResultCondition
import com.joaomgcd.taskerpluginlibrary.runner.TaskerPluginResultConditionSatisfied

open class BackgroundWorkRunner(val runnerId: String) :
    TaskerPluginRunnerConditionEvent<Unit, BackgroundWorkOutput, BackgroundWorkOutput>() {

    /**
     * Always returns a satisfied condition, and a missing key and a stored null both give a null
     * result. Example: after publishBatteryValue(ctx, 80), a runner built with BATTERY returns an
     * output whose result is 80.
     */
    override fun getSatisfiedCondition(
        context: Context,
        input: TaskerInput<Unit>,
        update: BackgroundWorkOutput?
    ): TaskerPluginResultCondition<BackgroundWorkOutput> {

        val value = values[runnerId]
        update?.result = value

        val out = BackgroundWorkOutput(value)
        return TaskerPluginResultConditionSatisfied(context, out)
    }

    override val isEvent: Boolean
        get() = true

    /**
     * Returns true for every output and input, so the output is always added.
     */
    override fun shouldAddOutput(
        context: Context,
        input: TaskerInput<Unit>?,
        ouput: TaskerOuputBase
    ): Boolean {
        return true
    }

    companion object {
        /**
         * Keys into values; a publisher and a runner meet only when both use the same constant.
         */
        const val BATTERY = "d376dc4e-3948-4fdb-b47b-8f8a7cec3568"
        const val SMART_ALARM = "fdf7b63b-f106-4ee8-96d4-a254512fe42a"
        const val VALUE_STRESS = "b4b976ee-e856-4914-a172-6b27c49b6b74"
        const val VALUE_SPO2 = "b684814e-8492-48ab-818a-ba2189ad7c3e"
        const val VALUE_SLEEP = "9e6f365d-7cca-4b93-b157-2e50869651d6"
        const val REALTIME_HR = "e7801d3a-9cb3-4f35-9115-898ccadc1ce1"
        const val REALTIME_STEPS = "86b5a281-a6db-42e8-a74d-55568177f090"
        const val SENSOR_DATA = "34f78c8b-6baa-4f18-a0fb-9f6e01c0c8e6"
        const val BUTTON_ACTION = "902de0fa-c37e-4154-99ab-0c7ffefd0e92"

        // Latest value per runner id, read when the event's condition is queried
        @JvmField
        val values = HashMap<String, Any?>()
    }
}
