package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model2.PrefsHelper;

/**
 * The automatic backup that BaseService.autoBackup runs in the background. It asks the data
 * receiver for the backup in mode 3, which writes backupAuto.nak; force makes the receiver skip
 * its check that the new backup holds at least as much data as the last one. Then it stores the
 * time under lastAutoBackup, which autoBackup reads for its two-day interval.
 */
public final class BackupRunnable implements Runnable {
    public final BaseService service;
    public final boolean force;
    /**
     * Every caller passes false, and nothing in the code tells what it selects.
     */
    public final boolean option;

    public BackupRunnable(BaseService service, boolean force, boolean option) {
        this.service = service;
        this.force = force;
        this.option = option;
    }

    @Override
    public final void run() {
        Context context = this.service.getApplicationContext();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", 3);
        bundle.putBoolean("485590f4-5ec0-43e2-bb66-ed3ccb00a971", this.force);
        DataSyncReceiver.sendRequestWithRetry(context, "7ab30fc9-8c51-4ce1-9067-d2bd30192053", bundle);
        PrefsHelper.setLastAutoBackup(context, System.currentTimeMillis());
    }
}
