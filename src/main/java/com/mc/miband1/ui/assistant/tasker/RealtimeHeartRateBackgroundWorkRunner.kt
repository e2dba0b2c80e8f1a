package com.mc.miband1.ui.assistant.tasker

/**
 * Reads the value stored under REALTIME_HR in BackgroundWorkRunner.values.
 */
class RealtimeHeartRateBackgroundWorkRunner : BackgroundWorkRunner(BackgroundWorkRunner.REALTIME_HR)
