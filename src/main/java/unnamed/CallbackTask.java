/*
 * A one-shot task that hands the settings held in a shared box to the HTTP/2 connection's listener
 * through onSettings.
 */
package unnamed;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class CallbackTask extends AsyncTask2 {
    public final Http2Connection connection;
    public final ValueBox settingsRef;

    public CallbackTask(String str, boolean z, Http2Connection connection, ValueBox settingsRef) {
        super(str, z);
        this.connection = connection;
        this.settingsRef = settingsRef;
    }

    @Override // unnamed.AsyncTask2
    public final long runOnce() {
        Http2Connection connection = this.connection;
        // The box is read when the task runs, not when it is built, so the listener sees whatever
        // value was stored last.
        connection.getListener$okhttp().onSettings(connection, (Settings) this.settingsRef.value);
        return -1L;
    }
}
