// Stand-in for firebase-perf (not served by any registry here): a performance session id and its start time.
package com.google.firebase.perf.session;

import com.google.firebase.perf.util.Timer;

import java.util.UUID;

public class PerfSession {
    private final String mSessionId;
    private final Timer mCreationTime;

    public PerfSession(String sessionId) {
        mSessionId = sessionId;
        mCreationTime = new Timer();
    }

    public static PerfSession createWithId(String sessionId) {
        return new PerfSession(sessionId == null ? UUID.randomUUID().toString().replace("-", "") : sessionId);
    }

    public String sessionId() {
        return mSessionId;
    }

    public Timer getTimer() {
        return mCreationTime;
    }

    public boolean isVerbose() {
        return false;
    }
}
