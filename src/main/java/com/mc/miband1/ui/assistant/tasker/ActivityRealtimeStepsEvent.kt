/*
 * Tasker plugin configuration screen for realtime step values. On creation it finishes
 * configuration through RealtimeStepsWorkSpec. Its companion's publishRealtimeStepsValue stores a
 * value under BackgroundWorkRunner.REALTIME_STEPS, which is the key
 * RealtimeStepsBackgroundWorkRunner reads, then requests a Tasker query of this event.
 */
package com.mc.miband1.ui.assistant.tasker

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput
import unnamed.RealtimeStepsWorkSpec
import unnamed.SqliteSettings
import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfigNoInput
import unnamed.TaskerQueryBroadcaster

class ActivityRealtimeStepsEvent : Activity(), TaskerPluginConfigNoInput {

    override val context: Context
        get() = applicationContext

    override val inputForTasker: TaskerInput<Unit>
        get() = SqliteSettings.defaultInput()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RealtimeStepsWorkSpec(this, "Will trigger this app's Tasker event").finishConfig()
    }

    companion object {
        fun publishRealtimeStepsValue(context: Context, value: Int?) {
            BackgroundWorkRunner.values[BackgroundWorkRunner.REALTIME_STEPS] = value

            // The value is stored whether or not this check passes, so a later query still sees
            // it. Storing before the request means the query reads the new value.
            if (TaskerComponentToggler.Companion.isVerified(context)) {
                TaskerQueryBroadcaster.requestQuery(context, ActivityRealtimeStepsEvent::class.java)
            }
        }
    }
}
