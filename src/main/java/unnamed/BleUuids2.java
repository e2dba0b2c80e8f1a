/*
 * Holds UUID constants as static finals, each parsed once when the class initializes. Java runs
 * static initializers in textual order: uuidA is set first, then the static block assigns uuidB
 * through uuidO, and the write, notify and weight constants come last. A parse that throws here
 * fails class initialization, and any later use of the class then gets NoClassDefFoundError. The
 * class is abstract and holds only these constants and one helper.
 */
package unnamed;

import java.util.UUID;

public abstract class BleUuids2 {
    public static final UUID uuidA = UUID.fromString("");
    public static final UUID uuidB;
    public static final UUID uuidC;
    public static final UUID uuidD;
    public static final UUID uuidE;
    public static final UUID uuidF;
    public static final UUID uuidG;
    public static final UUID uuidH;
    public static final UUID uuidI;
    public static final UUID uuidJ;
    public static final UUID uuidK;
    public static final UUID uuidL;
    public static final UUID uuidM;
    public static final UUID uuidN;
    public static final UUID uuidO;

    static {
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        uuidB = UUID.fromString("");
        UUID.fromString("");
        uuidC = UUID.fromString("");
        uuidD = UUID.fromString("");
        ColorMath.combine("", "", "", "", "");
        ColorMath.combine("", "", "", "", "");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        uuidE = UUID.fromString("");
        uuidF = UUID.fromString("");
        UUID.fromString("");
        uuidG = UUID.fromString("");
        uuidH = UUID.fromString("");
        uuidI = UUID.fromString("");
        UUID.fromString("");
        uuidJ = UUID.fromString("");
        uuidK = UUID.fromString("");
        uuidL = UUID.fromString("");
        uuidM = UUID.fromString("");
        uuidN = UUID.fromString("");
        uuidO = UUID.fromString("");
    }

    // The scales' services and characteristics that WeightDataHandler and WeightDataHandler2 use.
    // Their UUIDs are hidden in this checkout, as the ones above.
    public static final UUID writeService = UUID.fromString("");
    /**
     * These initializers run after the static block, in declaration order.
     */
    public static final UUID writeCharacteristic = UUID.fromString("");
    public static final UUID notifyService = UUID.fromString("");
    public static final UUID notifyCharacteristic = UUID.fromString("");
    public static final UUID notifyDescriptor = UUID.fromString("");
    public static final UUID weightMeasurement = UUID.fromString("");
    public static final UUID weightHistory = UUID.fromString("");

    // Builds a full UUID from a short id
    public static final UUID expandShortUuid(String str) {
        // Puts four zero characters before the short id and a fixed suffix after it, then parses
        // the result. Input that does not form a valid UUID string makes UUID.fromString throw
        // IllegalArgumentException.
        return UUID.fromString("0000" + str + "");
    }
}
