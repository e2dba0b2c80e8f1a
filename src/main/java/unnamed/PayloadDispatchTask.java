package unnamed;

/**
 * The step that DeviceInfoUpdateTask kind 0 hands to the band command handler's executor with the
 * battery level, the recharge time, the band's payload and the connection state. Nothing in the
 * checkout creates that kind (DeviceInfoUpdateTask has no constructor for it), so what the step
 * does with them is unknown and it only keeps them.
 */
public final class PayloadDispatchTask implements Runnable {
    public final DeviceInfoUpdateTask task;
    public final int batteryLevel;
    public final long rechargeTime;
    public final byte[] payload;
    public final boolean connected;

    public PayloadDispatchTask(DeviceInfoUpdateTask task, int batteryLevel, long rechargeTime, byte[] payload, boolean connected) {
        this.task = task;
        this.batteryLevel = batteryLevel;
        this.rechargeTime = rechargeTime;
        this.payload = payload;
        this.connected = connected;
    }

    @Override
    public final void run() {
    }
}
