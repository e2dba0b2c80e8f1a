// Stand-in for firebase-perf (not served by any registry here): the app start trace; it records nothing.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

public class AppStartTrace {
    /** When the process (this class) was loaded. */
    public static final Timer O = new Timer();
    private static final AppStartTrace INSTANCE = new AppStartTrace();
    /** Where the trace is logged. */
    public final TransportManager i = TransportManager.getInstance();

    public static AppStartTrace getInstance() {
        return INSTANCE;
    }
}
