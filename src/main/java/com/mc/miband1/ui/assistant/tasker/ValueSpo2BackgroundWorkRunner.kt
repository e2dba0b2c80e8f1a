/*
 * A BackgroundWorkRunner that adds nothing except the fixed identifier it passes to its
 * constructor.
 */
package com.mc.miband1.ui.assistant.tasker

class ValueSpo2BackgroundWorkRunner : BackgroundWorkRunner("b684814e-8492-48ab-818a-ba2189ad7c3e")
