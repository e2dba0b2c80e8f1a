package unnamed;

import android.os.Handler;

import java.util.List;

// One started BLE scan in the scanner library's copy: its filters (f), settings (g), callback (h) and handler (i); nothing creates ContextRunnable kind 1, so it only holds them.
public final class a30 {
    public final List f;
    public final o76 g;
    public final i76 h;
    public final Handler i;

    public a30(List filters, o76 settings, i76 callback, Handler handler) {
        this.f = filters;
        this.g = settings;
        this.h = callback;
        this.i = handler;
    }
}
