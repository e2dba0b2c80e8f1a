/*
 * Defines integer codes 1 to 5 for sleep, awake and non-wear button presses and for disconnect and
 * connect events.
 */
package com.mc.miband1.log;

import androidx.annotation.Keep;

@Keep
public class Logger {
    public static final int BUTTON_SLEEPING = 1;
    public static final int BUTTON_AWAKING = 2;
    public static final int BUTTON_NONWEAR = 3;
    public static final int DISCONNECTED = 4;
    public static final int CONNECTED = 5;

}
