package com.mc.miband1.ui.assistant.tasker

/**
 * Reads the value that publishRealtimeStepsValue stores under REALTIME_STEPS.
 */
class RealtimeStepsBackgroundWorkRunner : BackgroundWorkRunner(BackgroundWorkRunner.REALTIME_STEPS)
