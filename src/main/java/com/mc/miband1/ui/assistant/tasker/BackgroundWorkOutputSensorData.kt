package com.mc.miband1.ui.assistant.tasker

import com.joaomgcd.taskerpluginlibrary.output.TaskerOutputObject
import com.joaomgcd.taskerpluginlibrary.output.TaskerOutputVariable
import com.mc.amazfit1.R

/**
 * Tasker output variables of one sensor sample: the time it was taken and its x, y and z values.
 * They are mutable so the runner can overwrite them on an update.
 */
@TaskerOutputObject
class BackgroundWorkOutputSensorData(
    @get:TaskerOutputVariable(
        name = "time",
        labelResId = R.string.tasker_sensor_time,
        htmlLabelResId = R.string.tasker_sensor_time) var time: Long,
    @get:TaskerOutputVariable(
        name = "x",
        labelResId = R.string.tasker_sensor_x,
        htmlLabelResId = R.string.tasker_sensor_x) var x: Double,
    @get:TaskerOutputVariable(
        name = "y",
        labelResId = R.string.tasker_sensor_y,
        htmlLabelResId = R.string.tasker_sensor_y) var y: Double,
    @get:TaskerOutputVariable(
        name = "z",
        labelResId = R.string.tasker_sensor_z,
        htmlLabelResId = R.string.tasker_sensor_z) var z: Double)
