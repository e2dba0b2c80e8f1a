/*
 * Holds the one result handed to Tasker, exposed as the output variable "value" labelled by
 * R.string.value. Its type is Any?, so it may be null.
 */
package com.mc.miband1.ui.assistant.tasker

import com.joaomgcd.taskerpluginlibrary.output.TaskerOutputObject
import com.joaomgcd.taskerpluginlibrary.output.TaskerOutputVariable
import com.mc.amazfit1.R

@TaskerOutputObject
class BackgroundWorkOutput(@get:TaskerOutputVariable(
    name = "value",
    labelResId = R.string.value,
    htmlLabelResId = R.string.value) var result: Any?)
