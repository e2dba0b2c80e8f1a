/*
 * Tasker plugin configuration screen that takes no input. On creation it builds a StressTaskSpec
 * from itself and a fixed description, then calls finishConfig(). It supplies context and
 * inputForTasker to the plugin library.
 */
package com.mc.miband1.ui.assistant.tasker

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.joaomgcd.taskerpluginlibrary.input.TaskerInput
import unnamed.SqliteSettings
import unnamed.StressTaskSpec
import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfigNoInput

class ActivityValueStressEvent : Activity(), TaskerPluginConfigNoInput {

    override val context: Context
        get() = applicationContext

    override val inputForTasker: TaskerInput<Unit>
        get() = SqliteSettings.defaultInput()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StressTaskSpec(this, "Will trigger this app's Tasker event").finishConfig()
    }

    companion object
}
