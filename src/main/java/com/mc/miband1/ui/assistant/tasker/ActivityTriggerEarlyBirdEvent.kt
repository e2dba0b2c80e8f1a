/*
 * Separate class that adds no members and inherits all its behaviour from TaskerPluginActivity.
 */
package com.mc.miband1.ui.assistant.tasker

class ActivityTriggerEarlyBirdEvent : TaskerPluginActivity()
