/*
 * Drives a scale over GattClientBase: it fills notifyQueue, initQueue and stopQueue with
 * ActionTask kinds, then decodes characteristic notifications in onDataReceived. Live measurements
 * go straight to addWeight and may schedule a delayed follow-up on the shared handler; history
 * notifications are split into 13-byte records, each passed through parseWeightPacket into
 * saveWeight. saveWeight derives BMI and, for impedance in range, body composition from the static
 * calc methods and the user profile, and uses lastWeightTimestamp to keep provider writes more
 * than 30 s apart. uploadWeight sends an AES-encrypted, hex-encoded profile string by HTTP POST.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.BodyCompositionData;
import com.mc.miband1.model2.Weight;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class WeightDataHandler2 extends GattClientBase {

    public static final int NO_FLAG = 0;

    public WeightDataHandler2(Context context, BandCallback callback) {
        super(context, callback);
    }

    /**
     * Inner class so it can use the outer isBitSet; it keeps the given array as data, with header
     * from byte 0 and flags from byte 1.
     */
    public class WeightPacket {
        public final byte[] data;
        public final byte header;
        public final byte flags;

        /**
         * Reads only bytes 0 and 1, so a shorter array throws here; getWeightValue later needs
         * index 12 and getTimestamp index 7.
         */
        public WeightPacket(byte[] values) {
            data = values;
            this.header = values[0];
            this.flags = values[1];
        }

        /**
         * Weight is an unsigned little-endian 16-bit value, byte 11 low and byte 12 high, divided
         * by 100 when header bit 0 or flags bit 6 is set, otherwise by 200; bytes 0x70 and 0x17
         * give 0x1770 = 6000, so 60.0 or 30.0.
         */
        public final float getWeightValue() {
            float weightValue;

            if (isBitSet(0, header) || isBitSet(6, flags)) {
                weightValue = ((data[12] & 0xFF) << 8 | (data[11] & 0xFF)) / 100f;
            } else if (!isBitSet(0, header)) {
                weightValue = ((data[12] & 0xFF) << 8 | (data[11] & 0xFF)) / 200f;
            } else {
                weightValue = ((data[12] & 0xFF) << 8 | (data[11] & 0xFF)) / 100f;
            }

            return weightValue;
        }

        /**
         * The year is little-endian from bytes 2 and 3, and bytes 4 to 7 are added as signed
         * numbers for month, day, hour and minute; parsing uses the default locale and time zone,
         * and SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
         * failing.
         */
        public final Date getTimestamp() {
            Date timestamp = null;
            String format = "yyyy/MM/dd/HH/mm";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            String dateString = ((data[3] & 0xFF) << 8 | (data[2] & 0xFF)) + "/" + data[4]
                    + "/" + data[5]
                    + "/" + data[6]
                    + "/" + data[7];
            try {
                timestamp = sdf.parse(dateString);
            } catch (Exception e) {
                // an unparseable date yields null
            }

            return timestamp;
        }

    }


    /**
     * Queues ActionTask kinds 10, 0, 1, 2 on notifyQueue in this order, each bound to this
     * handler.
     */
    @Override
    public final void setupListeners() {
        notifyQueue.add(new ActionTask(this, 10));
        notifyQueue.add(new ActionTask(this, 0));
        notifyQueue.add(new ActionTask(this, 1));
        notifyQueue.add(new ActionTask(this, 2));
    }

    @Override
    public final void startSync() {
        // Only fills stopQueue with kinds 3, 4, 5; nothing runs directly here.
        stopQueue.add(new ActionTask(this, 3));
        stopQueue.add(new ActionTask(this, 4));
        stopQueue.add(new ActionTask(this, 5));
    }

    /**
     * Millisecond timestamp of the last weight written to the content provider by saveWeight;
     * starting at 0 lets the first real epoch timestamp pass the 30-second gap check.
     */
    public long lastWeightTimestamp = 0;

    @Override
    public final String getDeviceName() {
        return new MultiKindFormatter(25).toString();
    }

    @Override
    public final void createCallback() {
        // Queues ActionTask kinds 6 to 9 on initQueue in order.
        initQueue.add(new ActionTask(this, 6));
        initQueue.add(new ActionTask(this, 7));
        initQueue.add(new ActionTask(this, 8));
        initQueue.add(new ActionTask(this, 9));
    }

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs this object; both delayed tasks below share it.
     */
    public final Handler handler = new Handler();
    @Override
    public final void onDataReceived(CharacteristicEvent event) {
        // Cloning gives the parsers their own array, unaffected by later changes to the event's
        // buffer.
        byte[] bytes = event.getValue().clone();
        UUID characteristicUUID = event.uuid;

        // Empty notifications are ignored on both characteristics.
        if (bytes.length > 0) {
            if (characteristicUUID.equals(BleUuids2.weightMeasurement)) {
                WeightPacket weightPacket = new WeightPacket(bytes);

                float value = weightPacket.getWeightValue();

                // The live value is recorded before the delay decision, for every packet on this
                // characteristic.
                addWeight(value, false);

                // Later rules override earlier ones: flags bit 5 gives 4000 ms, byte 1 equal to
                // 0x26 gives 2000 ms, flags bit 7 gives 0. For flags 0x26 bit 5 is set and bit 7
                // clear, so the result is 2000.
                int delay = 0;
                if (isBitSet(5, weightPacket.flags)) {
                    delay = 4 * 1000;
                }
                if (weightPacket.data[1] == 0x26) {
                    delay = 2 * 1000;
                }
                if (isBitSet(7, weightPacket.flags)) {
                    delay = 0;
                }

                // A positive delay first clears every pending callback, so only the newest
                // packet's StatsUpdateTask runs; with bit 7 set, DelayedAction kind 8 is posted
                // after 1 s without clearing anything.
                if (delay > 0) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new StatsUpdateTask(this, weightPacket), delay);
                } else if (isBitSet(7, weightPacket.flags)) {
                    handler.postDelayed(new DelayedAction(this, 8), 1000L);
                }
            } else if (characteristicUUID.equals(BleUuids2.weightHistory)) {
                // On a leading 0x03 byte, two empty writes go to the history characteristic before
                // processQueue; the length checks below still run on the same array.
                if (bytes[0] == (byte) 0x03) {
                    writeCharacteristic(BleUuids2.weightHistory, new byte[]{});
                    UserPreferences userPreferences = UserPreferences.getInstance(context);
                    userPreferences.getMiscaleUserID(context);
                    writeCharacteristic(BleUuids2.weightHistory, new byte[]{});
                    processQueue();
                }

                // a notification carries one or two 13-byte records
                if (bytes.length == 26) {
                    byte[] spl1 = Arrays.copyOfRange(bytes, 0, 13);
                    byte[] spl2 = Arrays.copyOfRange(bytes, 13, 26);

                    parseWeightPacket(spl1);
                    parseWeightPacket(spl2);
                }

                // Any length other than 13 or 26 is left unparsed.
                if (bytes.length == 13) {
                    parseWeightPacket(bytes);
                }
            }
        }
    }

    public final void uploadWeight(final Context context, final Weight w, final ResultCallback3 callback, final int retry) {
        BodyCompositionData data = w.getWeightInfo();

        // Impedance must lie strictly between 0 and 65000; otherwise the callback gets true at
        // once and no request is made, so 500 is sent while 0 or 65000 is not.
        if (!(data.getImpedance() > 0) || !(data.getImpedance() < 65000)) {
            callback.handle(true);
            return;
        }

        // Shared with WeightUploadCallback, starting as false and null.
        final Object[] vars = new Object[]{false, null};
        final UserPreferences userPreferences = UserPreferences.getInstance(context);

        float value = (float) w.getValue();
        // weight unit 1 is pounds, the upload expects kilograms
        final String data_str = (!userPreferences.isGender() ? "1" : "0") + "_"
                + userPreferences.getAge(false) + "_"
                + userPreferences.getHeightCm() + "_"
                + AppUtils2.round(userPreferences.getWeightUnit() == 1 ? value / 2.20462f : value, 2) + "_"
                + data.getImpedance();

        HexAesCipher hexAesCipher = HexAesCipher.createDefault();
        String encrypted_str;
        try {
            // The ciphertext is turned into hex text before it is placed in the form body.
            encrypted_str = HexAesCipher.toHex(hexAesCipher.encrypt(data_str));
        } catch (Exception e) {
            return;
        }

        // A new client is made for each upload, with 240000 as its timeout argument.
        HttpClient case1 = HttpRequests.newClient(240000);

        FormBody2.Builder builder_email = new FormBody2.Builder();
        builder_email.add("", encrypted_str);

        FormBody2 formBody_email = builder_email.build();
        HttpRequest2 request_email = HttpRequests.postRequest(AppStrings.getApiBaseUrl().concat(new String(new byte[]{})), formBody_email);
        HttpCall call_email = new HttpCall(case1, request_email, false);

        // The outcome goes to WeightUploadCallback, which also gets vars, the retry count, the
        // weight and the caller's callback.
        call_email.enqueue(new WeightUploadCallback(this, vars, retry, context, w, callback, userPreferences));
    }

    public final void parseWeightPacket(byte[] bytes) {
        try {
            WeightPacket weightPacket = new WeightPacket(bytes);

            byte flags = weightPacket.flags;
            // Only records with flags bit 5 set and bits 6 and 7 clear are kept.
            if (!(isBitSet(5, flags)) || isBitSet(7, flags) || isBitSet(6, flags)) {
                return;
            }

            float weight;
            // Bit 6 is known clear here, so the divisor depends on header bit 0 alone: 100 when
            // set, otherwise 200.
            if (isBitSet(0, weightPacket.header) || isBitSet(6, flags)) {
                weight = ((bytes[12] & 0xFF) << 8 | (bytes[11] & 0xFF)) / 100f;
            } else if (!isBitSet(0, weightPacket.header)) {
                weight = ((bytes[12] & 0xFF) << 8 | (bytes[11] & 0xFF)) / 200f;
            } else {
                weight = ((bytes[12] & 0xFF) << 8 | (bytes[11] & 0xFF)) / 100f;
            }

            // Any exception raised while decoding, including one from a timestamp that failed to
            // parse, is caught below and reported through the owner's notifyMessage.
            Date weightCreatedAt = weightPacket.getTimestamp();
            Calendar upperBition = Calendar.getInstance();
            upperBition.add(Calendar.YEAR, 20);
            Calendar lowerBound = Calendar.getInstance();
            lowerBound.add(Calendar.YEAR, -20);
            // Accepts timestamps strictly within 20 years before or after now.
            if (weightCreatedAt.before(upperBition.getTime()) && weightCreatedAt.after(lowerBound.getTime())) {
                // Impedance is read as two bytes starting at offset 9.
                int impedance = AppUtils2.bytesToInt(9, 2, weightPacket.data);

                saveWeight(weightCreatedAt.getTime(), weight, impedance, false);
            }
        } catch (Exception e) {
            String message = "Error " + e.getMessage();
            ((TaskDispatcher2) owner).notifyMessage(message);
        }
    }

    /**
     * BMI divides the converted kilogram weight by height in metres squared: 70 kg at 175 cm gives
     * 70 / (1.75 × 1.75) ≈ 22.86.
     */
    public final void saveWeight(long timestamp, float weightKg, int impedance, boolean set) {
        Context context = this.context;
        UserPreferences sharedPreferences = UserPreferences.getInstance(context);

        Weight weight = new Weight(timestamp, weightKg);
        BodyCompositionData weightInfo = weight.getWeightInfo();
        weightInfo.setImpedance(impedance);

        float kg = (float) weight.getWeightKg(context);

        int heightCm = sharedPreferences.getHeightCm();
        weightInfo.setBmi(kg / (sharedPreferences.getHeightCm() * heightCm / 100.0f / 100.0f));

        // Composition figures are derived only for impedance from 1 to 64999; otherwise only BMI
        // and impedance are set.
        if (impedance > 0 && impedance < 65000) {
            // isGender true is the same side that calcBodyFat and calcBoneMass treat as male.
            if (sharedPreferences.isGender()) {
                float visceralFat;
                // The formula depends on whether kg exceeds 0.5 × height − 13; at 175 cm the limit
                // is 74.5, so 70 kg takes the second formula.
                if (kg > -1.0f * (13.0f - (0.5f * sharedPreferences.getHeightCm()))) {
                    float num = 500.0f * kg / ((0.1158f * sharedPreferences.getHeightCm() * sharedPreferences.getHeightCm()) + (1.45f * sharedPreferences.getHeightCm()) - 120.0f) - 6.0f + 0.07f * sharedPreferences.getAge(false);
                    visceralFat = num;
                } else {
                    float num = ((0.027f * sharedPreferences.getHeightCm()) - kg * ((-0.0024f * sharedPreferences.getHeightCm()) + ((-0.0024f * sharedPreferences.getHeightCm()) + 0.691f))) * -1.0f + 0.07f * sharedPreferences.getAge(false) - sharedPreferences.getAge(false);
                    visceralFat = num;
                }

                // Visceral fat is stored rounded to the nearest whole number.
                weightInfo.setVisceralFat(Math.round(visceralFat));
                weightInfo.setBodyFat(calcBodyFat(sharedPreferences, kg, (float) impedance));
                weightInfo.setBodyMass(calcBoneMass(sharedPreferences, kg, (float) impedance));

                float bodyMuscle = kg - (calcBodyFat(sharedPreferences, kg, (float) impedance) * 0.01f * kg) - calcBoneMass(sharedPreferences, kg, (float) impedance);
                // Muscle is weight minus fat mass minus bone mass, replaced by 120 once it reaches
                // 84 for isGender true or 93.5 otherwise.
                weightInfo.setBodyMuscle(sharedPreferences.isGender() && bodyMuscle >= 84.0f || !sharedPreferences.isGender() && bodyMuscle >= 93.5f ? 120 : bodyMuscle);
                float bodyWater = (100.0f - calcBodyFat(sharedPreferences, kg, (float) impedance)) * 0.7f;
                // Water is 70% of the non-fat percentage, scaled by 1.02 below 50 and 0.98
                // otherwise: 20% fat gives 56, stored as 54.88.
                weightInfo.setBodyWater(bodyWater * (bodyWater < 50.0f ? 1.02f : 0.98f));
            } else {
                float visceralFat;
                // Here the formula depends on whether height is below 1.6 × kg; 160 cm and 60 kg
                // give 160 < 96, false, so the second formula applies.
                if (sharedPreferences.getHeightCm() < 1.6f * kg) {
                    float num = 305.0f * kg / (((0.4f * sharedPreferences.getHeightCm()) - (0.0826f * sharedPreferences.getHeightCm() * sharedPreferences.getHeightCm())) * -1.0f + 48.0f) - 2.9f + 0.15f * sharedPreferences.getAge(false);
                    visceralFat = num;
                } else {
                    float num = ((0.143f * sharedPreferences.getHeightCm()) - kg * (-0.0015f * sharedPreferences.getHeightCm() + 0.765f)) * -1.0f + 0.15f * sharedPreferences.getAge(false) - 5.0f;
                    visceralFat = num;
                }

                weightInfo.setVisceralFat(Math.round(visceralFat));
                weightInfo.setBodyFat(calcBodyFat(sharedPreferences, kg, (float) impedance));
                weightInfo.setBodyMass(calcBoneMass(sharedPreferences, kg, (float) impedance));

                float bodyMuscle = kg - (calcBodyFat(sharedPreferences, kg, (float) impedance) * 0.01f * kg) - calcBoneMass(sharedPreferences, kg, (float) impedance);
                float bodyWater = (100.0f - calcBodyFat(sharedPreferences, kg, (float) impedance)) * 0.7f;
                weightInfo.setBodyMuscle(sharedPreferences.isGender() && bodyMuscle >= 84.0f || !sharedPreferences.isGender() && bodyMuscle >= 93.5f ? 120 : bodyMuscle);
                weightInfo.setBodyWater(bodyWater * (bodyWater < 50.0f ? 1.02f : 0.98f));
            }
        }

        // weights outside the configured range are dropped
        if (sharedPreferences.hasWeightRangeFilter() && !sharedPreferences.isWeightInRangeFilter(weight.getValue()) && !sharedPreferences.isWeightRangeFilterSyncAll()) {
            return;
        }

        // The provider write also needs the new timestamp to be more than 30000 ms after
        // lastWeightTimestamp, which is updated before writing.
        if ((!sharedPreferences.hasWeightRangeFilter() || sharedPreferences.isWeightRangeFilterSyncAll() || sharedPreferences.isWeightInRangeFilter(weight.getValue()))
                && weight.getTimestamp() - lastWeightTimestamp > 30 * 1000) {
            lastWeightTimestamp = weight.getTimestamp();

            weight.saveWeightInfo(weightInfo, sharedPreferences.getWeightScaleType());
            ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(weight));
        }
        // Reached for every weight that passed the range filter, even when the provider write was
        // skipped.
        saveWeightRecord(weight, set, new BackgroundTask2(11, this, weight));
    }


    /**
     * Linear estimate with a height term h² × 9.058 / 10000: 175 cm, 70 kg, impedance 500 and age
     * 30 give 12.226 + 22.4 + 27.74 − 3.4 − 1.626 ≈ 57.34.
     */
    public static float calcLeanMass(UserPreferences userPreferences, float weightKg, float impedance) {
        float h = userPreferences.getHeightCm();
        float age = userPreferences.getAge(false);
        return 12.226f + (0.32f * weightKg) + (h / 100 * (h * 9.058f / 100)) - (0.0068f * impedance) - (0.0542f * age);
    }

    /**
     * Bone mass is 0.05158 × lean mass minus a base chosen by isGender, then nudged by 0.1 away
     * from 2.2; the lean mass 57.34 above gives 2.958 − 0.246 = 2.712, raised to 2.812.
     */
    public static float calcBoneMass(UserPreferences userPreferences, float weightKg, float impedance) {
        float baseMass;

        boolean male = userPreferences.isGender();
        if (male) {
            baseMass = 0.24569102f;
        } else {
            baseMass = 0.18016894f;
        }

        float boneMass = (baseMass - (calcLeanMass(userPreferences, weightKg, impedance) * 0.05158f)) * -1f;

        if (boneMass > 2.2f) {
            boneMass = boneMass + 0.1f;
        } else {
            boneMass = boneMass - 0.1f;
        }

        // Results above 5.1 for male or 5.2 otherwise are replaced by 8.0.
        if ((male && boneMass > 5.1f) || (!male && boneMass > 5.2f)) {
            boneMass = 8.0f;
        }

        return boneMass;
    }

    /**
     * Percentage equals (1 − (lean − coeff) × lbw / weight) × 100; for a male of 49 or under at 70
     * kg and 175 cm, (57.34 − 9.25) × 0.9888 / 70 ≈ 0.679, so about 32.1%, and anything above 63
     * becomes 75.
     */
    public static float calcBodyFat(UserPreferences userPreferences, float weightKg, float impedance) {
        boolean male = userPreferences.isGender();
        boolean female = !male;
        float coeff;

        if (male && userPreferences.getAge(false) <= 49) {
            coeff = 9.25f;
        } else if (male && userPreferences.getAge(false) > 49) {
            coeff = 7.25f;
        } else {
            coeff = 0.8f;
        }

        float bodyFat;

        float leanMass = calcLeanMass(userPreferences, weightKg, impedance);

        // Males from 50 to 60 kg inclusive and females from 61 kg upward fall through to the
        // factor 1.
        float lbw;
        if (female && weightKg < 61f) {
            lbw = 0.98f;
        } else if (male && weightKg > 60f) {
            if (userPreferences.getHeightCm() > 160f) {
                lbw = 0.9887999f;
            } else {
                lbw = 0.96f;
            }
        } else if (male && weightKg < 50f) {
            if (userPreferences.getHeightCm() > 160f) {
                lbw = 1.0505999f;
            } else {
                lbw = 1.02f;
            }
        } else {
            lbw = 1f;
        }

        bodyFat = (1.0f - (leanMass - coeff) * lbw / weightKg) * 100.0f;

        if (bodyFat > 63.0f) {
            bodyFat = 75.0f;
        }

        return bodyFat;
    }

}
