/*
 * Separate class that adds no members and inherits all its behaviour from
 * ButtonEventTaskerActivity.
 */
package com.mc.miband1.ui.assistant.tasker

class ActivityButtonPressed1Event : ButtonEventTaskerActivity()
