/*
 * A BackgroundWorkRunner subclass whose only content is its own fixed identifier string.
 */
package com.mc.miband1.ui.assistant.tasker

class ValueSleepBackgroundWorkRunner : BackgroundWorkRunner("9e6f365d-7cca-4b93-b157-2e50869651d6")
