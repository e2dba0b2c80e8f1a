package unnamed;

/**
 * One step of a BaseWeightBleDevice scale's set-up, run from the device's queues. Kinds 0 to 2
 * (the init queue) turn on the indications of the body composition, person and weight
 * characteristics; kind 3 (the notify queue) writes the measurement command, 0x02 followed by
 * the time in seconds (little-endian, counted from 2010-01-01 on scales with the legacy epoch),
 * after which the scale sends its readings; kind 4 ends the set-up, as the scale then only
 * answers once it is stepped on.
 */
public final class WeightScaleStep extends ActionRunner {
    public final int kind;
    public final BaseWeightBleDevice device;

    public WeightScaleStep(BaseWeightBleDevice device, int kind) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public final void onAction() {
        BaseWeightBleDevice device = this.device;
        switch (this.kind) {
            case 0:
                device.enableIndication(device.weightInfoUuid);
                return;
            case 1:
                device.enableIndication(device.statusUuid);
                return;
            case 2:
                device.enableIndication(device.weightUuid);
                return;
            case 3: {
                long seconds = System.currentTimeMillis() / 1000L;
                // The reverse of the offset that onDataReceived adds to the scale's timestamps.
                if (device.useLegacyEpoch) {
                    seconds -= 1262304000L;
                }
                byte[] time = ByteUtils2.longToBytes(4, seconds);
                device.writeCharacteristic(device.controlUuid, new byte[]{2, time[0], time[1], time[2], time[3]});
                return;
            }
            default:
                return;
        }
    }
}
