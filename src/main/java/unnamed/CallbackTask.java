package unnamed;

public final class CallbackTask extends AsyncTask2 {
    public final StreamConnection connection;
    public final ValueBox settingsRef;

    public CallbackTask(String str, boolean z, StreamConnection connection, ValueBox settingsRef) {
        super(str, z);
        this.connection = connection;
        this.settingsRef = settingsRef;
    }

    @Override // unnamed.AsyncTask2
    public final long runOnce() {
        StreamConnection connection = this.connection;
        connection.listener.onUpdate(connection, (ConnectionSettings) this.settingsRef.value);
        return -1L;
    }
}
