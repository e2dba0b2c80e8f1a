package com.mc.miband1.ui.assistant.tasker

import android.app.Activity
import android.content.Context
import android.os.Bundle
import unnamed.KeyedValue
import unnamed.SqliteSettings
import unnamed.TaskerEventTriggerAction
import unnamed.TaskerInputSource

/**
 * Tasker event configuration screen with no layout of its own.
 */
class ActivityButtonRejectCallEvent : Activity(), TaskerInputSource {

    override val context: Context
        get() = applicationContext

    override val inputForTasker: KeyedValue
        get() = SqliteSettings.defaultInput()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configuration completes at once, with this activity as the input source.
        TaskerEventTriggerAction(this).finishConfig()
    }

    companion object
}
