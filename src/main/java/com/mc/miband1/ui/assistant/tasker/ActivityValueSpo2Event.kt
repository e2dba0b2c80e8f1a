package com.mc.miband1.ui.assistant.tasker

import android.app.Activity
import android.content.Context
import android.os.Bundle
import unnamed.KeyedValue
import unnamed.Spo2TaskSpec
import unnamed.SqliteSettings
import unnamed.TaskerInputSource

/**
 * Tasker event configuration screen with no layout of its own.
 */
class ActivityValueSpo2Event : Activity(), TaskerInputSource {

    override val context: Context
        get() = applicationContext

    override val inputForTasker: KeyedValue
        get() = SqliteSettings.defaultInput()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configuration completes at once through Spo2TaskSpec with a fixed description.
        Spo2TaskSpec(this, "Will trigger this app's Tasker event").finishConfig()
    }

    companion object
}
