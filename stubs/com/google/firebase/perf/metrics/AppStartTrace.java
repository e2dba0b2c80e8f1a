// Stand-in for firebase-perf (not served by any registry here): the app start trace; it records nothing.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    private static final AppStartTrace INSTANCE = new AppStartTrace();

    public static AppStartTrace getInstance() {
        return INSTANCE;
    }
}
