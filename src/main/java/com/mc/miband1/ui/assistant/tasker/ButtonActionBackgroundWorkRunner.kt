package com.mc.miband1.ui.assistant.tasker

/**
 * Reads the value stored under BUTTON_ACTION in BackgroundWorkRunner.values.
 */
class ButtonActionBackgroundWorkRunner : BackgroundWorkRunner(BackgroundWorkRunner.BUTTON_ACTION)
