/*
 * A BackgroundWorkRunner subclass whose only content is its own fixed identifier string.
 */
package com.mc.miband1.ui.assistant.tasker

class ValueStressBackgroundWorkRunner : BackgroundWorkRunner("b4b976ee-e856-4914-a172-6b27c49b6b74")
