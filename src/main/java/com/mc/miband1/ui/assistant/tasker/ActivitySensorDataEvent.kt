/*
 * Tasker plugin configuration screen for sensor data. On creation it finishes configuration
 * through SensorDataTaskSpec. Its companion's publishSensorData stores a SensorSnapshot, or null,
 * under BackgroundWorkRunner.SENSOR_DATA, then requests a Tasker query of this event.
 */
package com.mc.miband1.ui.assistant.tasker

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput
import unnamed.SensorDataTaskSpec
import unnamed.SensorSnapshot
import unnamed.SqliteSettings
import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfigNoInput
import unnamed.TaskerQueryBroadcaster

class ActivitySensorDataEvent : Activity(), TaskerPluginConfigNoInput {

    override val context: Context
        get() = applicationContext

    override val inputForTasker: TaskerInput<Unit>
        get() = SqliteSettings.defaultInput()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorDataTaskSpec(this, "Will trigger this app's Tasker event").finishConfig()
    }

    companion object {
        fun publishSensorData(context: Context, value: SensorSnapshot?) {
            BackgroundWorkRunner.values[BackgroundWorkRunner.SENSOR_DATA] = value

            // The snapshot is kept even when this check fails, so a later query still finds it.
            // Storing first lets a query started here read the new snapshot as the output's
            // result.
            if (TaskerComponentToggler.Companion.isVerified(context)) {
                TaskerQueryBroadcaster.requestQuery(context, ActivitySensorDataEvent::class.java)
            }
        }
    }
}
