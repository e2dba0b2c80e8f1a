package com.mc.miband1;

/**
 * For the tests of jobs that stop in first-commit code reading a blanked hidden value (a licence
 * or integrity checker, BleUuids): whether the error, or one of its causes, passed through the
 * named class.
 */
public final class JobStops {
    private JobStops() {
    }

    public static boolean stoppedIn(Throwable error, String className) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }
}
