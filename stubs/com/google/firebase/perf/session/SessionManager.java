// Stand-in for firebase-perf (not served by any registry here): holds the current performance session.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private PerfSession mPerfSession = PerfSession.createWithId(null);

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public PerfSession perfSession() {
        return mPerfSession;
    }

    public void setPerfSession(PerfSession perfSession) {
        mPerfSession = perfSession;
    }

    /** Makes the given session the current one; no gauges are collected for it. */
    public static void b(SessionManager manager, Context appContext, PerfSession perfSession) {
        manager.setPerfSession(perfSession);
    }
}
