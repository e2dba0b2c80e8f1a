/*
 * Steps through a device list one index at a time using three modes that share the same manager,
 * list and index. The public constructor builds mode 2, which either posts a mode 1 step to the
 * main looper after a delay or, once past the last index, finishes. Mode 1 hands a mode 0 step to
 * the manager's ioExecutor, and mode 0 starts item index + 1 through FirmwareStorage. A failure in
 * mode 0 or 1 disables polling and broadcasts an action.
 */
package unnamed;

import android.os.Handler;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.PrefsHelper;

import java.util.ArrayList;

public final class BleTaskRunnable implements Runnable {
    public final int mode;
    public final int index;
    public final ArrayList devices;
    public final BLEManager manager;

    public BleTaskRunnable(int index, BLEManager bleManager, ArrayList arrayList) {
        this.mode = 2;
        this.index = index;
        this.devices = arrayList;
        this.manager = bleManager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BLEManager bleManager = this.manager;
                try {
                    ArrayList arrayList = this.devices;
                    // The index is advanced here, when the item starts, not when the step is
                    // scheduled.
                    FirmwareStorage.startItem(this.index + 1, bleManager, arrayList);
                } catch (Exception e) {
                    e.printStackTrace();
                    bleManager.setPollingEnabled(false);
                    AppUtils2.sendAction(bleManager.context, "4e6f2413-e4bb-4340-8cb3-644164e5edae");
                    return;
                }
                return;
            case 1:
                BLEManager bleManager2 = this.manager;
                try {
                    // A rejected hand-off to the executor is handled the same way as a failed
                    // start.
                    bleManager2.ioExecutor.execute(new BleTaskRunnable(bleManager2, this.devices, this.index, 0));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    bleManager2.setPollingEnabled(false);
                    AppUtils2.sendAction(bleManager2.context, "4e6f2413-e4bb-4340-8cb3-644164e5edae");
                    return;
                }
            default:
                int current = this.index;
                ArrayList arrayList2 = this.devices;
                // With three items size is 2, so index 0 or 1 schedules another step and index 2
                // finishes; an empty list gives -1, so any index finishes at once.
                int size = arrayList2.size() - 1;
                BLEManager bleManager3 = this.manager;
                if (current < size) {
                    // The delay is in milliseconds: 20 s, or 50 s when either model check in
                    // UserPreferences is true.
                    int delay = 20000;
                    if (UserPreferences.getInstance(bleManager3.context).isBipFamilyBand2() || UserPreferences.getInstance(bleManager3.context).isVergeLBand()) {
                        delay = 50000;
                    }
                    new Handler(bleManager3.context.getMainLooper()).postDelayed(new BleTaskRunnable(bleManager3, arrayList2, current, 1), (long) delay);
                    return;
                }
                // Past the last item, clears the current update and records the completion time.
                if (bleManager3.protocolHandler != null) {
                    bleManager3.protocolHandler.currentUpdate = null;
                }
                PrefsHelper.saveLong(bleManager3.context, "e1ff93b3-71ff-4626-9063-d7acc23cfad9", System.currentTimeMillis());
                return;
        }
    }

    public BleTaskRunnable(BLEManager bleManager, ArrayList arrayList, int i, int mode) {
        this.mode = mode;
        this.manager = bleManager;
        this.devices = arrayList;
        this.index = i;
    }
}
