/*
 * Holds the UUIDs of the band's GATT services and characteristics, plus the standard notification
 * descriptor, so the other classes of the program name them in one place. It also holds a few
 * small byte payloads and a check that a received frame has the expected header. All values are
 * set once, when the class loads. Initialized field declarations run first, in textual order, then
 * the static block assigns uuid01 to uuid34, and then the byte arrays are created.
 */
package unnamed;

import java.util.UUID;

public class BleUuids {
    /** The standard Client Characteristic Configuration descriptor that switches notifications on. */
    public static final UUID clientCharacteristicConfig = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Declared without an initializer, so the static block below must assign each of uuid01 to
     * uuid34 exactly once, or Java rejects the class. They are numbered in the order that block
     * assigns them.
     */
    public static final UUID uuid01;
    public static final UUID uuid02;
    public static final UUID uuid03;
    public static final UUID uuid04;
    public static final UUID uuid05;
    public static final UUID uuid06;
    public static final UUID uuid07;
    public static final UUID uuid08;
    public static final UUID uuid09;
    public static final UUID uuid10;
    public static final UUID uuid11;
    public static final UUID uuid12;
    public static final UUID uuid13;
    public static final UUID uuid14;
    public static final UUID uuid15;
    public static final UUID uuid16;
    public static final UUID uuid17;
    public static final UUID uuid18;
    public static final UUID uuid19;
    public static final UUID uuid20;
    public static final UUID uuid21;
    public static final UUID uuid22;
    public static final UUID uuid23;
    public static final UUID uuid24;
    public static final UUID uuid25;
    public static final UUID uuid26;
    public static final UUID uuid27;
    public static final UUID uuid28;
    public static final UUID uuid29;
    public static final UUID uuid30;
    public static final UUID uuid31;
    public static final UUID uuid32;
    public static final UUID uuid33;
    public static final UUID uuid34;
    /**
     * The band characteristics that BLEManager names (authentication, reset, ping, firmware
     * update, activity fetch). Their UUIDs are hidden like the ones above and are not in the
     * checkout, so they are blank as well.
     */
    public static final UUID AUTH = UUID.fromString(new String(new byte[]{}));
    public static final UUID AUTH_NOTIFY = UUID.fromString(new String(new byte[]{}));
    public static final UUID RESET = UUID.fromString(new String(new byte[]{}));
    public static final UUID PING = UUID.fromString(new String(new byte[]{}));
    public static final UUID FIRMWARE = UUID.fromString(new String(new byte[]{}));
    public static final UUID FIRMWARE_DATA = UUID.fromString(new String(new byte[]{}));
    public static final UUID FIRMWARE_CONTROL = UUID.fromString(new String(new byte[]{}));
    public static final UUID ACTIVITY_DATA = UUID.fromString(new String(new byte[]{}));
    public static final UUID ACTIVITY_CONTROL = UUID.fromString(new String(new byte[]{}));
    // The characteristic that TextCommand writes its text packets to; hidden too.
    public static final UUID COMMAND_UUID = UUID.fromString(new String(new byte[]{}));
    public static final UUID LED_CONTROL = UUID.fromString(new String(new byte[]{}));
    // Watchface info and transfer status characteristics that FirmwareUploader names; hidden too.
    public static final UUID UUID_WATCHFACE_INFO = UUID.fromString(new String(new byte[]{}));
    public static final UUID UUID_TRANSFER_STATUS = UUID.fromString(new String(new byte[]{}));
    // The control point characteristic that NotificationQueueRunner writes the colour packet to; hidden too.
    public static final UUID controlPoint = UUID.fromString(new String(new byte[]{}));
    // The text message and stop command characteristics that ActionRunnable writes to, and the call
    // characteristic of AlertTask's number packet; hidden too.
    public static final UUID UUID_TEXT_MESSAGE = UUID.fromString(new String(new byte[]{}));
    public static final UUID UUID_STOP_COMMAND = UUID.fromString(new String(new byte[]{}));
    public static final UUID uuidCall = UUID.fromString(new String(new byte[]{}));
    // The vibrate, service, write, text display, call text, button and second call alert
    // characteristics that the write actions of bluetooth.action name; hidden too.
    public static final UUID VIBRATE = UUID.fromString(new String(new byte[]{}));
    public static final UUID SERVICE = UUID.fromString(new String(new byte[]{}));
    public static final UUID WRITE_CHARACTERISTIC = UUID.fromString(new String(new byte[]{}));
    public static final UUID TEXT_DISPLAY = UUID.fromString(new String(new byte[]{}));
    public static final UUID CALL_TEXT = UUID.fromString(new String(new byte[]{}));
    public static final UUID UUID_BUTTON = UUID.fromString(new String(new byte[]{}));
    public static final UUID UUID_CALL_ALERT_V2 = UUID.fromString(new String(new byte[]{}));
    // The body scale's service and its message characteristic that ScaleCommandTask names; hidden too.
    public static final UUID service = UUID.fromString(new String(new byte[]{}));
    public static final UUID notifyCharacteristic = UUID.fromString(new String(new byte[]{}));

    static {
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        // The block runs after every initialized field declared above it, so those are already set
        // here. The numbered fields receive their values one by one as the block proceeds.
        uuid01 = UUID.fromString("");
        uuid02 = UUID.fromString("");
        uuid03 = UUID.fromString("");
        uuid04 = UUID.fromString("");
        uuid05 = UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        uuid06 = UUID.fromString("");
        UUID.fromString("");
        uuid07 = UUID.fromString("");
        uuid08 = UUID.fromString("");
        uuid09 = UUID.fromString("");
        java.util.Arrays.asList("", "", "", "", "");
        UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        uuid10 = UUID.fromString("");
        uuid11 = UUID.fromString("");
        uuid12 = UUID.fromString("");
        uuid13 = UUID.fromString("");
        uuid14 = UUID.fromString("");
        uuid15 = UUID.fromString("");
        uuid16 = UUID.fromString("");
        uuid17 = UUID.fromString("");
        uuid18 = UUID.fromString("");
        uuid19 = UUID.fromString("");
        uuid20 = UUID.fromString("");
        UUID.fromString("");
        uuid21 = UUID.fromString("");
        uuid22 = UUID.fromString("");
        uuid23 = UUID.fromString("");
        uuid24 = UUID.fromString("");
        UUID.fromString("");
        uuid25 = UUID.fromString("");
        UUID.fromString("");
        uuid26 = UUID.fromString("");
        UUID.fromString("");
        UUID.fromString("");
        uuid27 = UUID.fromString("");
        uuid28 = UUID.fromString("");
        uuid29 = UUID.fromString("");
        uuid30 = UUID.fromString("");
        java.util.Arrays.asList("", "", "", "", "");
        java.util.Arrays.asList("", "", "", "", "");
        uuid31 = UUID.fromString("");
        uuid32 = UUID.fromString("");
        UUID.fromString("");
        uuid33 = UUID.fromString("");
        UUID.fromString("");
        uuid34 = UUID.fromString("");
    }

    /**
     * A compile-time constant, so the value 6 is copied into each class that reads it; changing it
     * means those classes must be rebuilt too.
     */
    public static final byte frameType = 6;
    /**
     * Zero-length array that carries no bytes. Each of the six empty payloads is its own array
     * object, so any two of them compare unequal with ==.
     */
    public static final byte[] emptyPayload1 = {};
    public static final byte[] emptyPayload2 = {};
    public static final byte[] emptyPayload3 = {};
    public static final byte[] emptyPayload4 = {};
    public static final byte[] emptyPayload5 = {};
    public static final byte[] emptyPayload6 = {};
    /**
     * Each payloadCode array holds one byte equal to the number in its name. Only the reference is
     * final, so a write to element 0 is seen by every user of the constant.
     */
    public static final byte[] payloadCode14 = {14};
    public static final byte[] payloadCode17 = {17};
    public static final byte[] payloadCode13 = {13};
    public static final byte[] payloadCode19 = {19};
    public static final byte[] payloadCode2 = {2};

    /**
     * Accepts a frame only when its three leading bytes match the header, and ignores anything
     * after them. For example, {0x10, 0x23, 0x01, ...} passes, while {0x10, 0x23, 0x02} fails on
     * the third byte.
     */
    public static boolean isValidFrame(byte[] data) {
        // Checked first so the index reads below cannot go past the end of the array; a null array
        // throws NullPointerException here.
        if (data.length < 3) return false;
        if (data[0] != 16) return false;
        // Masking keeps only the low four bits, so 0x03, 0x13 and 0xF3 all pass, while 0x04 fails.
        if ((data[1] & 0xF) != 3) return false;
        return data[2] == 1;
    }
}
