/*
 * Tasker plugin configuration screen for battery values. On creation it finishes configuration
 * through BatteryTaskSpec with a fixed description. Its companion's publishBatteryValue stores a
 * value under BackgroundWorkRunner.BATTERY, then asks for a Tasker query of this event.
 */
package com.mc.miband1.ui.assistant.tasker

import android.app.Activity
import android.content.Context
import android.os.Bundle
import unnamed.BatteryTaskSpec
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput
import unnamed.SqliteSettings
import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfigNoInput
import unnamed.TaskerQueryBroadcaster

class ActivityBatteryEvent : Activity(), TaskerPluginConfigNoInput {

    override val context: Context
        get() = applicationContext

    override val inputForTasker: TaskerInput<Unit>
        get() = SqliteSettings.defaultInput()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BatteryTaskSpec(this, "Will trigger this app's Tasker event").finishConfig()
    }

    companion object {
        fun publishBatteryValue(context: Context, value: Int?) {
            BackgroundWorkRunner.values[BackgroundWorkRunner.BATTERY] = value

            // The value is stored even when this check fails, so a later query still finds it.
            // Storing first means a query started here reads the new value, not the old one.
            if (TaskerComponentToggler.Companion.isVerified(context)) {
                TaskerQueryBroadcaster.requestQuery(context, ActivityBatteryEvent::class.java)
            }
        }
    }
}
