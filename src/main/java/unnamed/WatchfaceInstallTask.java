package unnamed;

import android.net.Uri;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.Watchface;

/**
 * Installs a watchface file on the band (ServiceCommandTask2 16): the file goes to the band as a
 * watchface resource through the protocol's file upload. hash is the file's digest, under which
 * the service remembers installed files.
 */
public final class WatchfaceInstallTask implements Runnable {
    public final ServiceCommandTask2 commandTask;
    public final boolean forceInstall;
    public final String hash;
    public final Watchface watchface;
    public final Uri file;
    public final String wsId;
    public final String version;

    public WatchfaceInstallTask(ServiceCommandTask2 commandTask, boolean forceInstall, String hash, Watchface watchface, Uri file, String wsId, String version) {
        this.commandTask = commandTask;
        this.forceInstall = forceInstall;
        this.hash = hash;
        this.watchface = watchface;
        this.file = file;
        this.wsId = wsId;
        this.version = version;
    }

    @Override
    public void run() {
        BLEManager manager = this.commandTask.serviceHolder.service.bleManager;
        if (manager == null || manager.protocolHandler == null || this.file == null) {
            return;
        }
        manager.protocolHandler.uploadFile(this.file, false, false, this.forceInstall, ResourceType.WATCHFACE);
    }
}
