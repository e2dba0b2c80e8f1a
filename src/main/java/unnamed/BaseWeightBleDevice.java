/*
 * Turns weight-scale notifications into saved Weight records. The constructor resolves four
 * characteristic UUIDs, createCallback queues three WeightScaleStep init steps, and setupListeners
 * queues two more for notifications. onDataReceived starts a fresh Weight when a weight packet
 * arrives and fills that same Weight with body composition when an info packet follows. The shared
 * weight field links the two packets, so a measurement's weight packet must arrive before its info
 * packet.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.BodyCompositionData;
import com.mc.miband1.model2.Weight;

import java.util.UUID;

public abstract class BaseWeightBleDevice extends GattClientBase {
    public final UUID weightUuid;
    public final UUID weightInfoUuid;
    public final UUID controlUuid;
    public final UUID statusUuid;
    public final boolean useLegacyEpoch;
    public Weight weight;

    public BaseWeightBleDevice(Context context, boolean legacyBaseDate, BandCallback config) {
        super(context, config);
        BleUuids2.expandShortUuid("78b2");
        this.weightUuid = BleUuids2.expandShortUuid("8a21");
        this.weightInfoUuid = BleUuids2.expandShortUuid("8a22");
        this.controlUuid = BleUuids2.expandShortUuid("8a81");
        this.statusUuid = BleUuids2.expandShortUuid("8a82");
        this.useLegacyEpoch = legacyBaseDate;
        this.weight = new Weight();
    }

    /**
     * Reads a short at offset, keeps only its low 12 bits and scales by 0.1; for example a raw
     * 0x10FA (4346) masks to 250 and gives 25.0.
     */
    public static float readTenths(int offset, byte[] data) {
        int value = AppUtils2.readShort(offset, data) & 4095;
        return value / 10.0f;
    }

    @Override // unnamed.GattClientBase
    public final void createCallback() {
        this.initQueue.add(new WeightScaleStep(this, 0));
        this.initQueue.add(new WeightScaleStep(this, 1));
        this.initQueue.add(new WeightScaleStep(this, 2));
    }

    @Override // unnamed.GattClientBase
    public final void onDataReceived(CharacteristicEvent characteristicEvent) {
        byte[] data = characteristicEvent.getValue();
        // Empty payloads are dropped before any fixed offset is read from them.
        if (data.length == 0) {
            return;
        }
        UUID uuid = characteristicEvent.uuid;
        if (uuid.equals(this.weightUuid)) {
            // Byte 0 is skipped; the short is masked to unsigned and read in hundredths, so a raw
            // 7250 gives 72.5, and the timestamp is masked to an unsigned 32-bit count of seconds.
            float value = (AppUtils2.readShort(1, data) & 65535) / 100.0f;
            long timestamp = AppUtils2.readInt(5, data) & 4294967295L;
            // Legacy devices count seconds from 2010-01-01 instead of the Unix epoch
            if (this.useLegacyEpoch) {
                timestamp += 1262304000;
            }
            // A new Weight replaces the previous one, so composition from an earlier measurement
            // cannot attach to this one.
            this.weight = new Weight();
            // Weight timestamps are kept in milliseconds.
            this.weight.setTimestamp(timestamp * 1000);
            this.weight.setValue(value);
        } else if (uuid.equals(this.weightInfoUuid)) {
            // Composition goes into whatever Weight the last weight packet created; with none
            // since construction, it goes into the empty Weight made in the constructor.
            BodyCompositionData weightInfo = this.weight.getWeightInfo();
            weightInfo.setBodyFat(readTenths(8, data));
            weightInfo.setBodyWater(readTenths(10, data));
            weightInfo.setBodyMuscle(readTenths(12, data));
            weightInfo.setBodyMass(readTenths(14, data));
            this.weight.saveWeightInfo(weightInfo, UserPreferences.getInstance(this.context).getWeightInfoSetting());
            // A record is saved only once a positive weight value is present, so composition on
            // its own is never stored.
            if (this.weight.getValue() > 0.0d) {
                saveWeightRecord(this.weight, true, null);
            }
        }
    }

    @Override // unnamed.GattClientBase
    public final void setupListeners() {
        this.notifyQueue.add(new WeightScaleStep(this, 3));
        this.notifyQueue.add(new WeightScaleStep(this, 4));
    }

    /**
     * Does nothing here; measurements in this class arrive only through notifications in
     * onDataReceived.
     */
    @Override // unnamed.GattClientBase
    public final void startSync() {
    }
}
