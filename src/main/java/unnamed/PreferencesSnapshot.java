/*
 * Captures the profile and device settings of one UserPreferences object into fields, then copies
 * them onto a target UserPreferences through applyTo. Most values come through public getters and
 * go back through the matching setters. The rest are read and written by reflection on fields
 * looked up by name, and any failure there is swallowed, leaving an empty string or 0 in place.
 * The snapshot keeps the values seen at construction and never rereads the source.
 */
package unnamed;

import android.text.TextUtils;

import com.mc.miband1.model.DeviceInfo;
import com.mc.miband1.model.UserPreferences;

import java.lang.reflect.Field;

public class PreferencesSnapshot {
    public final String primaryName;
    public final String secondaryName;
    public final String tagName;
    public final int level;
    public final boolean enabled;
    public final int height;
    public final byte[] payload;
    public final long timestamp;
    public final boolean active;
    public final int mode;
    public final byte flagA;
    public final byte flagB;
    public final int valueA;
    public final int valueB;
    public final int valueC;
    public final int valueD;
    public final int valueE;
    public final String aliasA;
    public final String aliasB;
    public final String aliasC;
    public final String aliasD;
    public final int reflectedInt;
    public final String extraA;
    public final String extraKey;
    public final String extraB;
    public final String extraC;
    public final String extraD;
    public final String extraE;
    public final int reflectedCount;
    public final String extraF;
    public final String extraG;
    /**
     * Unlike the other fields this one is not final, and applyTo never copies it to the target.
     */
    public String extraH;
    public final DeviceInfo model;
    public final int unitA;
    public final int unitB;
    public final String stringA;
    public final FirmwareVersion typeRef;
    public final String stringB;
    public final int intA;
    public final int intB;
    public final int intC;

    public PreferencesSnapshot(UserPreferences p) {
        // applyTo writes each reflected value back under a name built by the same expression, in
        // the same order.
        primaryName = readStringField(p, new String(new byte[]{}));
        secondaryName = readStringField(p, new String(new byte[]{}));
        tagName = readStringField(p, new String(new byte[]{}));
        level = p.getMiFitInstalledForce();
        enabled = p.isMiFitAppForce();
        height = p.getLastMiFitInstalledStatus();
        payload = p.getUserInfo();
        timestamp = p.getMiBandUserID();
        active = p.isGender();
        mode = p.getBirthdayYear();
        flagA = p.getBirthdayMonth();
        flagB = p.getBirthdayDay();
        valueA = p.getHeightValue();
        valueB = p.getHeightUnit();
        valueC = p.getWeight();
        valueD = p.getWeightUnit();
        valueE = p.getWeightProfileUnit();
        aliasA = readStringField(p, new String(new byte[]{}));
        aliasB = readStringField(p, new String(new byte[]{}));
        aliasC = readStringField(p, new String(new byte[]{}));
        aliasD = readStringField(p, new String(new byte[]{}));
        String intFieldName = new String(new byte[]{});
        // count is declared before the first try, so when the later count-field read fails it
        // simply keeps 0.
        int count = 0;
        int intValue;
        try {
            Field f = p.getClass().getDeclaredField(intFieldName);
            f.setAccessible(true);
            Object val = f.get(p);
            if (val != null) {
                // The cast works for an int or Integer field; another type throws
                // ClassCastException, which the catch turns into 0. A null Integer gives 0 through
                // the else branch, a missing field gives 0 through the catch.
                intValue = (Integer) val;
            } else {
                intValue = 0;
            }
        } catch (Exception ignored) {
            intValue = 0;
        }
        reflectedInt = intValue;
        extraA = readStringField(p, new String(new byte[]{}));
        extraKey = readStringField(p, extraKeyFieldName());
        extraB = readStringField(p, new String(new byte[]{}));
        extraC = readStringField(p, new String(new byte[]{}));
        extraD = readStringField(p, new String(new byte[]{}));
        extraE = readStringField(p, new String(new byte[]{}));
        String countFieldName = new String(new byte[]{});
        try {
            Field f = p.getClass().getDeclaredField(countFieldName);
            f.setAccessible(true);
            Object val = f.get(p);
            if (val != null) {
                count = (Integer) val;
            }
        } catch (Exception ignored) {}
        reflectedCount = count;
        // The field name comes from QueryKind(28).toString(); applyTo builds the name for the
        // write with the same expression.
        extraF = readStringField(p, new QueryKind(28).toString());
        extraG = readStringField(p, extraGFieldName());
        extraH = p.getDeviceInfo();
        model = p.getBandInfo();
        unitA = p.getDeviceProductID();
        unitB = p.getDeviceProductVersion();
        stringA = p.getFirmwareVersion3();
        typeRef = p.getFirmwareOtherVersion();
        stringB = p.getFirmwareGpsVersion();
        intA = p.getDeviceAppearance();
        intB = p.getDeviceFeature();
        intC = p.getBandSource();
    }

    // Reads a String field by reflection; yields an empty string if it is missing or not a String.
    public static String readStringField(UserPreferences target, String fieldName) {
        try {
            // getDeclaredField finds only fields declared on the runtime class itself, not
            // inherited ones, so a subclass of UserPreferences makes the lookup fail and the
            // fallback is returned.
            Field f = target.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            Object val = f.get(target);
            // instanceof is false for null, so a null field value also yields the fallback instead
            // of null.
            if (val instanceof String) {
                return (String) val;
            }
        } catch (Exception ignored) {}
        return "";
    }

    public static String extraGFieldName() {
        byte[] nameBytes = {};
        return new String(nameBytes);
    }

    public static String extraKeyFieldName() {
        byte[] nameBytes = {};
        return new String(nameBytes);
    }

    /**
     * Sets a field by reflection and swallows every exception, so a wrong name or a field whose
     * type cannot hold a String leaves the target unchanged with no sign of failure.
     */
    public static void writeStringField(UserPreferences target, String fieldName, String value) {
        try {
            Field f = target.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            f.set(target, value);
        } catch (Exception ignored) {}
    }

    /**
     * Copies the snapshot onto target one value at a time, with no rollback: if a setter throws,
     * the writes made before it stay applied. Target may be the source instance or another one.
     */
    public final void applyTo(UserPreferences target) {
        // TextUtils.isEmpty is true for null and for zero length, so a name the constructor could
        // not read does not overwrite the target's current value; tagName below is written even
        // when it is blank.
        if (!TextUtils.isEmpty(primaryName)) {
            writeStringField(target, new String(new byte[]{}), primaryName);
        }
        if (!TextUtils.isEmpty(secondaryName)) {
            // toLowerCase() uses the device's default locale, so the stored text can differ by
            // locale, as with the Turkish dotted and dotless i.
            writeStringField(target, new String(new byte[]{}), secondaryName.toLowerCase());
        }
        writeStringField(target, new String(new byte[]{}), tagName);
        target.setBandInfo(model);
        target.setDeviceProductID(unitA);
        target.setDeviceProductVersion(unitB);
        target.setFirmwareVersion(stringA);
        target.setFirmwareOtherVersion(typeRef);
        target.setFirmwareGpsVersion(stringB);
        target.setDeviceAppearance(intA);
        target.setDeviceFeature(intB);
        target.setBandSource(intC);
        target.setMiFitAppForce(enabled);
        target.setMiFitInstalledForce(level, null);
        target.setLastMiFitInstalledStatus(height);
        target.setUserInfo(payload);
        target.setMiBandUserID(timestamp);
        target.setGender(active);
        target.setBirthdayYear(mode);
        target.setBirthdayMonth(flagA);
        target.setBirthdayDay(flagB);
        target.setHeight(valueA);
        target.setHeightUnit(valueB);
        target.setWeight(valueC);
        target.setWeightUnit(valueD);
        target.setWeightProfileUnit(valueE);
        writeStringField(target, new String(new byte[]{}), aliasA);
        writeStringField(target, new String(new byte[]{}), aliasB);
        writeStringField(target, new String(new byte[]{}), aliasC);
        writeStringField(target, new String(new byte[]{}), aliasD);
        String intFieldName = new String(new byte[]{});
        int intValue = reflectedInt;
        try {
            Field f = target.getClass().getDeclaredField(intFieldName);
            f.setAccessible(true);
            // intValue is autoboxed here, and Field.set unwraps it again for a primitive int
            // field; any failure is ignored, as in writeStringField.
            f.set(target, intValue);
        } catch (Exception ignored) {}
        writeStringField(target, new String(new byte[]{}), extraA);
        writeStringField(target, extraKeyFieldName(), extraKey);
        writeStringField(target, new String(new byte[]{}), extraB);
        writeStringField(target, new String(new byte[]{}), extraC);
        writeStringField(target, new String(new byte[]{}), extraD);
        writeStringField(target, new String(new byte[]{}), extraE);
        String countFieldName = new String(new byte[]{});
        int count = reflectedCount;
        try {
            Field f = target.getClass().getDeclaredField(countFieldName);
            f.setAccessible(true);
            f.set(target, count);
        } catch (Exception ignored) {}
        // This writes under the same QueryKind(28) name the constructor read from, so extraF
        // returns to the same slot.
        writeStringField(target, new QueryKind(28).toString(), extraF);
        writeStringField(target, extraGFieldName(), extraG);
    }
}
