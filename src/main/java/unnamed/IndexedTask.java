package unnamed;

import com.mc.miband1.bluetooth.BaseService;

/**
 * The sleep-tracking bridge's alarm steps: 0 stops the band's find-band signal, 1 dismisses and
 * 2 snoozes the sleep-tracking app's alarm. Kind 18 (no owner) frees the flashlight controller
 * once the light is off (AudioPlayerStatus.disposeMediaBrowser posts it on the controller's
 * thread).
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final SleepAlarmBridge owner;

    public IndexedTask(SleepAlarmBridge owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    public IndexedTask(int index) {
        this(null, index);
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 18: {
                CameraController controller = BaseService.cameraController;
                if (controller != null) {
                    BaseService.cameraController = null;
                    controller.release();
                }
                return;
            }
            case 0:
                if (this.owner.band.protocolHandler instanceof BandSyncCommandHandler) {
                    ((BandSyncCommandHandler) this.owner.band.protocolHandler).sendFindBandCommand(false);
                }
                return;
            case 1:
                this.owner.dismissAlarm();
                return;
            default:
                this.owner.snoozeAlarm();
                return;
        }
    }
}
