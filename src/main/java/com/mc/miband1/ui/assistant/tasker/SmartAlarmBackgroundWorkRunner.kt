/*
 * A BackgroundWorkRunner that differs only by the fixed identifier passed to its constructor.
 */
package com.mc.miband1.ui.assistant.tasker

class SmartAlarmBackgroundWorkRunner : BackgroundWorkRunner("fdf7b63b-f106-4ee8-96d4-a254512fe42a")
