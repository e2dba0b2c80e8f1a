package unnamed;

import android.os.HandlerThread;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.concurrent.atomic.AtomicInteger;

// A band connection session whose delayed command (ContextRunnable's last kind) goes out only while the session is current; nothing creates that kind, so it only holds the session's state.
public final class BandSession {
    public static HandlerThread handlerThread;
    public final AtomicInteger sessionId = new AtomicInteger();
    public final BLEManager connection;

    public BandSession(BLEManager connection) {
        this.connection = connection;
    }
}
