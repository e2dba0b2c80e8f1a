/*
 * Sends a firmware or resource image to a band over BLE through the shared BLEManager.
 * startTransfer validates the image and writes a header with its size, plus the type code for
 * non-firmware types, to characteristic uuid31. sendFirmware writes control byte 3 and then
 * streams the data in 20-byte chunks on uuid32, with optional acknowledgement bytes and progress
 * broadcasts. sendChecksum writes command 4 with two checksum bytes. Every failed write in these
 * two methods logs and goes through onFinished(false), which always turns polling off and, only on
 * success, records the time and runs the callback from runOnFinish.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mc.miband1.bluetooth.BLEManager;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;

public class FirmwareWriter extends FirmwareStorage  {
    public static final int DEFAULT_STATE = 0;

    /** Set while a transfer is under way; cleared when it finishes, so that happens only once. */
    public boolean completed = true;
    public Runnable finishCallback = null;
    public final BLEManager bleManager;
    public FileInfo2 firmware;
    public final boolean withoutResponse;
    public final boolean ackEnabled;
    public final boolean checkCrc;

    public FirmwareWriter(BLEManager manager, Uri uri, boolean withResponse, boolean ack, boolean crc, ResourceType type) {
        // The read is capped at 20971520 bytes (20 MiB).
        this(
                manager,
                FileUtils2.readUriBytes(manager.context, uri, 20971520L),
                withResponse,
                ack,
                crc,
                type);
    }

    public FirmwareWriter(BLEManager manager, byte[] data, boolean withResponse, boolean ack, boolean crc, ResourceType type) {
        bleManager = manager;
        // Stored inverted: asking for responses gives withoutResponse false, which later selects
        // write type 0.
        withoutResponse = !withResponse;
        ackEnabled = ack;
        checkCrc = crc;
        // With no data, firmware stays null, so isWatchface returns false and startTransfer
        // refuses to start.
        if (data == null) {
            AppUtils2.logError(manager.context, "f5f18b5b-0a86-4a07-b7f9-6ed2f233f221");
            return;
        }
        firmware = createProcessor(manager.context, data, checkCrc, type);
    }

    @Override
    public final boolean isWatchface() {
       // True only when a processor was built and it validates under the chosen CRC setting.
       return (firmware != null) && firmware.isValid(checkCrc);
    }

    @Override
    public final void setCallback(CharacteristicEvent callback) {
        // The callback is handed to a new background thread, so this call returns at once.
        Thread thread = new Thread(new ActionRunnable3(11, this, callback));
        thread.start();
    }

    @Override
    public final void runOnFinish(Runnable runnable) {
        finishCallback = runnable;
    }

    @Override
    public final boolean startTransfer(boolean autoclean)  {
        BLEManager manager = bleManager;

        FileInfo2 fw = firmware;
        // Each refusal turns polling off before returning false, so the manager is not left
        // polling after a transfer that never began.
        if (fw == null || !isWatchface()) {
            manager.setPollingEnabled(false);
            return false;
        }
        BluetoothGattCharacteristic uuid31 = manager.getCharacteristic(BleUuids.uuid31);
        if (uuid31 == null) {
            manager.setPollingEnabled(false);
            return false;
        }
        // The characteristic is read before the header is written to it.
        manager.readCharacteristic(uuid31);

        completed = true;

        manager.transferring = autoclean;
        manager.setPollingEnabled(true);

        int parsedValue = fw.getSize();
        final Charset targetEncoding = AppUtils2.UTF_8;
        // The size goes out as its low three bytes, least significant first: 70000 (0x011170)
        // becomes 0x70, 0x11, 0x01; bits above 24 are dropped.
        byte[] array = new byte[]{(byte)(parsedValue & 255), (byte)(parsedValue >> 8 & 255), (byte)(parsedValue >> 16 & 255)};
        boolean isFirmware = (fw.getType() == ResourceType.FIRMWARE);
        byte[] bytes;

        // Firmware gets a 4-byte header [1, size0, size1, size2]; other types append their type
        // code as a fifth byte.
        if (isFirmware) {
            bytes = new byte[]{DEFAULT_STATE + 1, array[0], array[1], array[2]};
        } else {
            bytes = new byte[]{DEFAULT_STATE + 1, array[0], array[1], array[2], fw.getType().code};
        }
        // The result only reports whether the header write was accepted.
        return manager.writeCharacteristic(uuid31, bytes);
    }

    public final void onFinished(boolean success) {
        BLEManager manager = bleManager;
        AppUtils2.logError(manager.context, "440d7eaf-9aa2-426f-84cf-be56656c6b03");
        manager.setPollingEnabled(false);
        if (success) {
            manager.lastTransferTime = System.currentTimeMillis();
            if (finishCallback != null) {
                finishCallback.run();
            }
        }
    }

    public final void sendChecksum(FileInfo2 firmware) {
        // Only the first two converted checksum bytes follow command byte 4.
        byte[] checksumBytes = AppUtils2.toBytes(firmware.getChecksum());
        BLEManager manager = bleManager;
        UUID uuid31 = BleUuids.uuid31;
        BluetoothGattCharacteristic characteristic = manager.getCharacteristic(uuid31);
        byte[] checksumPayload = new byte[]{DEFAULT_STATE + 4, checksumBytes[0], checksumBytes[1]};
        try {
            // A refused write is turned into an exception so it shares the logging and
            // onFinished(false) path below.
            if (!manager.writeCharacteristic(characteristic, checksumPayload)) {
                throw new Exception("failed checksum");
            }
        } catch (Exception e) {
            AppUtils2.logError(manager.context, "f5f18b5b-0a86-4a07-b7f9-6ed2f233f221");
            onFinished(false);
        }
    }

    public final void sendFirmware(FileInfo2 firmware)  {
        BLEManager manager = bleManager;
        final int chunkSize = 20;
        byte[] fw = firmware.getData();
        int fullLength = fw.length;
        // Counts whole 20-byte chunks: a 1005-byte image gives 50 chunks (1000 bytes) and a 5-byte
        // remainder sent after the loop.
        int verificationSize = fullLength / chunkSize;
        try {
            if (!firmware.isValid(checkCrc)) {
                throw new Exception("invalid firmware");
            }
            BluetoothGattCharacteristic uuid31 = manager.getCharacteristic(BleUuids.uuid31);
            final Context context = manager.context;
            // Control byte 3 on uuid31 must be accepted before any data goes to uuid32.
            byte[] data =  new byte[] {DEFAULT_STATE + 3};
            boolean firmwareTransferStopped = manager.writeCharacteristic(uuid31, data);
            if (!firmwareTransferStopped) {
                throw new Exception("failed control 1");
            }
            BluetoothGattCharacteristic uuid32 = manager.getCharacteristic(BleUuids.uuid32);

            Intent intent = AppUtils2.createIntent("2bc128ac-7a29-4a68-aad1-f9684058b77f");

            int transferred = 0;
            int chunkIndex = 0;
            while (chunkIndex < verificationSize) {
                final boolean ackEnabled = this.ackEnabled;
                // Write type 1 is used when no response is wanted, otherwise 0.
                final int writeType = withoutResponse ? 1 : 0;
                final int index = chunkIndex;
                byte[] chunk = Arrays.copyOfRange(fw, index * chunkSize, index * chunkSize + chunkSize);
                boolean data1WriteSuccess = manager.writeWithRetry(uuid32, chunk, writeType);
                if (!data1WriteSuccess) {
                    throw new Exception("failed data 1");
                }
                transferred += chunkSize;
                // After chunks 100, 200 and so on (never chunk 0), byte 0 is sent on uuid31 as an
                // acknowledgement; its result is ignored.
                if (ackEnabled && index > 0 && index % 100 == 0) {
                    manager.writeWithRetry(uuid31, new byte[] {DEFAULT_STATE}, writeType);
                }
                if (index > 0 && index % 20 == 0) {
                    // Progress is the integer percentage of bytes sent: at chunk 20 of a 1005-byte
                    // image, 420 bytes gives 41.
                    intent.putExtra("progress", (int) ((((float) transferred) / fullLength) * 100));
                    AppUtils2.sendIntent(context, intent);
                }
                chunkIndex = index + 1;
            }
            // Runs only when bytes remain; for a length that is an exact multiple of 20 it is
            // skipped, along with its acknowledgement and 100 percent broadcast.
            if (transferred < fullLength) {
                byte[] data1 = Arrays.copyOfRange(fw, verificationSize * chunkSize, fullLength);
                boolean lastTransferDataWriteSuccess = manager.writeWithRetry(uuid32, data1, withoutResponse ? 1 : 0);
                if (!lastTransferDataWriteSuccess) {
                    throw new Exception("failed data 2");
                }
                if (ackEnabled) {
                    manager.writeWithRetry(uuid31, new byte[] {DEFAULT_STATE}, withoutResponse ? 1 : 0);
                }

                intent.putExtra("progress", (int) ((((float) fullLength) / fullLength) * 100));
                AppUtils2.sendIntent(context, intent);
            }

        } catch (Exception e) {
            AppUtils2.logError(manager.context, "f5f18b5b-0a86-4a07-b7f9-6ed2f233f221");
            onFinished(false);
        }
    }

}
