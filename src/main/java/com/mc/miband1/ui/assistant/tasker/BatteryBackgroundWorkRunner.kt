package com.mc.miband1.ui.assistant.tasker

/**
 * Reads the value that publishBatteryValue stores under BATTERY.
 */
class BatteryBackgroundWorkRunner : BackgroundWorkRunner(BackgroundWorkRunner.BATTERY)
