/*
 * Decodes weight scale notifications, choosing the path by the command byte at index 3. Command 2
 * carries a timestamp and a weight, and can also carry body fat and impedance, from which muscle,
 * water and mass are derived before saveWeightRecord stores the record. Command 1 carries only a
 * weight, which goes to addWeight. Setup queues four BandCommandSender steps in initQueue.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.BodyCompositionData;
import com.mc.miband1.model2.Weight;

/**
 * Abstract handler for data received from a weight scale.
 */
public abstract class WeightDataHandler extends GattClientBase {

    /**
     * When true, command 2 packets are also read for body fat and impedance.
     */
    public final boolean hasBodyFat;

    public WeightDataHandler(Context context, boolean hasBodyFat, BandCallback callback) {
        super(context, callback);
        this.hasBodyFat = hasBodyFat;
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void startSync() {
    }

    @Override
    public final void createCallback() {
        initQueue.add(new BandCommandSender(this, 0));
        initQueue.add(new BandCommandSender(this, 1));
        initQueue.add(new BandCommandSender(this, 2));
        initQueue.add(new BandCommandSender(this, 3));
    }

    @Override
    public final void onDataReceived(CharacteristicEvent event) {
        int readUInt16;
        byte[] data = event.getData();
        // An empty payload is dropped, but one shorter than 4 bytes still throws on data[3].
        if (data.length <= 0) return;

        byte command = data[3];
        if (command == 2) {
            UserPreferences preferences = UserPreferences.getInstance(context);
            // Seconds at offset 5 are scaled to milliseconds; the weight at offset 13 is in
            // hundredths of a kilogram, so 7250 gives 72.5.
            long readUInt32 = AppUtils2.readUInt32(5, data) * 1000L;
            readUInt16 = AppUtils2.readUInt16(13, data);
            float weightKg = ((float) readUInt16) / 100.0F;
            CacheHelper.getInstance();
            double weightValue = weightKg;
            // Unit 1 converts to pounds, so 72.5 kg becomes about 159.83; the body metrics below
            // still use weightKg.
            if (preferences.getWeightUnit() == 1) {
                weightValue = weightValue * 2.20462;
            }

            Weight weight = new Weight(readUInt32, weightValue);
            if (hasBodyFat) {
                // A true isGender is treated as not male.
                boolean isMale = !preferences.isGender();
                try {
                    float bodyFatPercent = ((float) AppUtils2.readUInt16(17, data)) / 100.0F;
                    readUInt16 = AppUtils2.readUInt16(15, data);

                    // Body fat comes from offset 17 and impedance from offset 15; if either is
                    // zero, only the weight is saved.
                    if (bodyFatPercent != 0.0F && readUInt16 != 0) {
                        BodyCompositionData weightInfo = weight.getWeightInfo();
                        weightInfo.setBodyFat(bodyFatPercent);

                        float muscleFactor = 0.67F;
                        if (isMale) {
                            muscleFactor = 0.7F;
                        }
                        // Lean share times 0.7 for a male, or 0.67 otherwise, with a 0.005 bias;
                        // 20 percent fat on a male gives 56.005.
                        weightInfo.setBodyMuscle((((100.0F - bodyFatPercent) * muscleFactor * 100.0F) + 0.5F) / 100.0F);

                        weightInfo.setBodyWater((((100.0F - bodyFatPercent) * 0.726F * 100.0F) + 0.5F) / 100.0F);

                        float muscleWeight = (weightInfo.getBodyMuscle() / 100.0F) * weightKg * 4.0F / 7.0F;
                        float bodyHeightDiff = preferences.getHeightCm() - 170.0F;

                        float massFactor = 0.45F;
                        float massMuscleFactor = 0.34F;
                        if (isMale) {
                            massFactor = 0.6F;
                            massMuscleFactor = 0.22F;
                        }
                        weightInfo.setBodyMass(((bodyHeightDiff / 100.0F + muscleWeight * massMuscleFactor * massFactor) * 10.0F + 0.5F) / 10.0F);

                        weightInfo.setImpedance(readUInt16);
                        weight.saveWeightInfo(weightInfo, preferences.getWeightScaleType());
                    }
                } catch (Exception ignored) {
                }
            }
            saveWeightRecord(weight, true, null);
        } else if (command == 1) {
            // Big-endian weight from bytes 8 and 9, in hundredths of a kilogram.
            readUInt16 = ((data[8] & 255) << 8) | (data[9] & 255);
            float weightKg = ((float) readUInt16) / 100.0F;
            UserPreferences preferences = UserPreferences.getInstance(context);
            CacheHelper.getInstance();
            if (preferences.getWeightUnit() == 1) {
                weightKg *= 2.20462;
            }
            addWeight(weightKg, false);
        }
    }
}
