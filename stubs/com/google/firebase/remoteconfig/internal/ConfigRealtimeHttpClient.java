// Stand-in for firebase-config (not served by any registry here): remote config internals (no server is reached; the callers name only its type).
package com.google.firebase.remoteconfig.internal;

public class ConfigRealtimeHttpClient {
    private ConfigRealtimeHttpClient() {
    }
}
