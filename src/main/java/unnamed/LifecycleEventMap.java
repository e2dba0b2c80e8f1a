/*
 * Gives a lookup from a Lifecycle.Event ordinal to a case number, 1 to 7 for ON_CREATE through
 * ON_ANY, built once at class load.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Switch case indices for lifecycle events, tolerant of missing enum constants.
public abstract class LifecycleEventMap {

    public static final int[] eventCases;

    static {
        // The array is sized to the enum's runtime length, so every ordinal indexes in range; a
        // slot left unset stays 0.
        int[] cases = new int[Lifecycle.Event.values().length];
        // Each constant has its own try, so one failure leaves the others set.
        try {
            cases[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        eventCases = cases;
    }
}
