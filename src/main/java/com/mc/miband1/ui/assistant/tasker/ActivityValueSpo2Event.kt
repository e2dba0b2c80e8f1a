/*
 * Tasker plugin configuration screen that takes no input. On creation it builds a Spo2TaskSpec
 * from itself and a fixed description, then calls finishConfig(). It supplies context and
 * inputForTasker to the plugin library.
 */
package com.mc.miband1.ui.assistant.tasker

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput
import unnamed.Spo2TaskSpec
import unnamed.SqliteSettings
import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfigNoInput

class ActivityValueSpo2Event : Activity(), TaskerPluginConfigNoInput {

    override val context: Context
        get() = applicationContext

    override val inputForTasker: TaskerInput<Unit>
        get() = SqliteSettings.defaultInput()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Spo2TaskSpec(this, "Will trigger this app's Tasker event").finishConfig()
    }

    companion object
}
