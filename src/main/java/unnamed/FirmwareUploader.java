/*
 * Uploads a resource file to a band over Bluetooth LE and drives the transfer from the band's
 * notifications. startTransfer primes the control and status characteristics and writes 0xA0. It
 * then waits up to 200 ms on ackLatch for onNotification to parse a chunk header, and sends a
 * start command. The band's ready reply makes onNotification run one of two data loops, picked by
 * the header's kind, and its other replies abort or finish. The loops stop once the shared aborted
 * or stopped flag is set, and the atomic stopped flag lets finish run once per startTransfer.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class FirmwareUploader extends FirmwareStorage {

    /**
     * Zero byte placed at fixed positions inside the command arrays.
     */
    public static final int NO_FLAGS = 0;
    public final BLEManager manager;
    /**
     * A new latch is made for each startTransfer; onNotification counts it down when a header
     * reply arrives.
     */
    public CountDownLatch ackLatch;
    /**
     * Replaced on every header reply, even with null when the payload is under 3 bytes or parsing
     * throws; kind 0x02 selects block mode and size gives the block length.
     */
    public ChunkHeader chunkHeader;

    /**
     * Set by abort and by the incompatible reply and cleared by startTransfer; both data loops
     * return as soon as they see it.
     */
    public boolean aborted;
    public FileInfo2 firmware;
    /**
     * Cleared at the start of startTransfer and set by the first finish call, so later finish
     * calls return false.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Set true only after the header wait in startTransfer; the ready notification starts sending
     * data only while this is true.
     */
    public boolean ready = false;
    // Whether each notification waits 200 ms instead of 100 ms before it is handled
    // (BackgroundTask2 9); nothing in the checkout turns it on.
    public boolean slowMode;

    public final boolean skipCheck;
    /**
     * Selects writeType 1 when true and 0 when false for every write in this class.
     */
    public final boolean withResponse;
    /**
     * Passed to createProcessor and to every isValid check.
     */
    public final boolean verify;
    /**
     * Runs only when finish is called with success.
     */
    public Runnable onDone;

    /**
     * Delegates with every flag false and type UNKNOWN, so writes use writeType 1 and verify is
     * off.
     */
    public FirmwareUploader(BLEManager bleManager, byte[] fw) {

        this(bleManager, fw, false, false, false, ResourceType.UNKNOWN);

    }

    /**
     * On a null array or a createProcessor exception, firmware stays null and a message is shown,
     * so startTransfer later returns false.
     */
    public FirmwareUploader(BLEManager bleManager, byte[] fw, boolean ignoreError, boolean checkOnly, boolean fuzzyCrc, ResourceType type) {

        manager = bleManager;
        withResponse = !ignoreError;
        verify = fuzzyCrc;
        skipCheck = checkOnly;

        if (fw != null) {

            try {

                firmware = FirmwareStorage.createProcessor(bleManager.context, fw, fuzzyCrc, type);

                return;

            } catch (Exception e) {

                e.printStackTrace();
                AppUtils2.showMessage(bleManager.context, "");

                return;
            }
        }

        AppUtils2.showMessage(bleManager.context, "");
    }

    /**
     * Uses the given file as is, without passing it through createProcessor.
     */
    public FirmwareUploader(BLEManager bleManager, FileInfo fw, boolean ignoreError, boolean checkOnly, boolean fuzzyCrc, ResourceType type) {

        manager = bleManager;
        withResponse = !ignoreError;
        verify = fuzzyCrc;
        skipCheck = checkOnly;

        byte[] data = fw.data;
        firmware = fw;
    }

    @Override
    public final boolean isWatchface() {

        FileInfo2 firmwareFile = firmware;

        return firmwareFile != null && firmwareFile.isValid(verify);
    }

    @Override
    public final void setCallback(CharacteristicEvent callback) {

        new Thread(new BackgroundTask2(9, this, callback)).start();
    }

    @Override
    public final void runOnFinish(Runnable runnable) {

        this.onDone = runnable;
    }

    @Override
    public final boolean startTransfer(boolean changeConnectionParams) {

        stopped.set(false);

        if (firmware == null || !isWatchface()) {

            manager.setPollingEnabled(false);

            return false;
        }

        String info;
        int size = firmware.getSize();
        Charset charset = AppUtils2.CHARSET;
        byte[] bytes = {};
        ResourceType type = firmware.getType();
        int writeType = withResponse ? 1 : 0;
        // Watchface files whose timestamp is not 1 get a pre-step; on other devices that step only
        // reads a token.
        boolean requiresAck = type == ResourceType.WATCHFACE && firmware.getTimestamp() != 1;

        if (requiresAck) {

            if (UserPreferences.getInstance(manager.context).isMiBand5()) {

                manager.setPollingEnabled(false);
                final byte[] versionBytes = new byte[4];
                // Copies the four bytes at offsets 18 to 21 of the file data, so this path needs
                // at least 22 bytes.
                System.arraycopy(firmware.getData(), 18, versionBytes, 0, versionBytes.length);
                BluetoothGattCharacteristic c = manager.getCharacteristic(BleUuids.UUID_WATCHFACE_INFO);

                if (c == null) {

                    manager.setPollingEnabled(false);

                    return false;
                }

                // Command 0x39 sent to the watchface info characteristic, carrying the copied
                // bytes at positions 6 to 9.
                manager.writeWithRetry(
                        c,
                        new byte[]{
                                0x39, NO_FLAGS, bytes[0], bytes[1], bytes[2], NO_FLAGS,
                                versionBytes[0], versionBytes[1], versionBytes[2], versionBytes[3]
                        },
                        writeType
                );

                manager.setPollingEnabled(true);

                try {

                    // Short 40 ms pause after re-enabling polling, before the control sequence
                    // starts.
                    Thread.sleep(40);

                } catch (InterruptedException ignored) {
                }
            } else {

                UserPreferences.getInstance(manager.context).getClass();
                info = RandomTokens.TOKEN;
            }
        }

        // Cleared before any command goes out, so a ready reply that arrives during the header
        // wait cannot start sending data.
        ready = false;
        aborted = false;

        manager.setPollingEnabled(true);
        // Records the caller's argument on the manager for this session.
        manager.sessionFlag = changeConnectionParams;
        BluetoothGattCharacteristic characteristic = manager.getCharacteristic(BleUuids.FIRMWARE_CONTROL);

        if (characteristic == null) {

            manager.setPollingEnabled(false);

            return false;
        }

        // The control characteristic is read and then written with an empty value before the 0xA0
        // request; the status characteristic gets the same treatment below.
        manager.readCharacteristic(characteristic);

        manager.writeWithRetry(characteristic, new byte[0], writeType);

        BluetoothGattCharacteristic characteristic2 = manager.getCharacteristic(BleUuids.UUID_TRANSFER_STATUS);

        if (characteristic2 == null) {

            return false;
        }

        manager.readValue(characteristic2);

        manager.writeCharacteristic(characteristic2, new byte[0]);

        // 0xA0 asks the band for the header that comes back as a 0x10 0xA0 0x01 notification.
        manager.writeWithRetry(
                characteristic,
                new byte[]{(byte) 0xA0},
                writeType
        );

        // Released by the 0x10 0xA0 0x01 notification once the chunk header is parsed
        CountDownLatch latch = ackLatch = new CountDownLatch(1);

        try {

            // The wait's outcome is ignored: after 200 ms the method goes on, and chunkHeader
            // keeps whatever value it had.
            latch.await(200, TimeUnit.MILLISECONDS);

        } catch (InterruptedException e) {

            e.printStackTrace();
        }

        boolean result;
        // Four bytes built from the file's timestamp; they fill positions 6 to 9 of the start
        // command.
        byte[] version = AppUtils2.toBytes(firmware.getTimestamp());
        // Set before the start command so the band's 0x10 0x01 0x01 reply to it can trigger the
        // data loop.
        ready = true;
        // Start command: opcode 0x01 and the resource type code, with the version bytes at the
        // end.
        result = manager.writeWithRetry(
                characteristic,
                new byte[]{
                        (byte) 0x01, firmware.getType().code, bytes[0], bytes[1],
                        bytes[2], NO_FLAGS, version[0], version[1], version[2], version[3]
                },
                writeType
        );

        return result;
    }

    /**
     * Returns true only for the first call after a startTransfer, which turns off control
     * notifications and polling and shows a message; with success it also stores lastSuccessTime
     * and runs onDone.
     */
    public final boolean finish(boolean success) {

        // Only the first caller finishes the transfer
        if (!stopped.compareAndSet(false, true)) {

            return false;
        }

        BluetoothGattCharacteristic updateUuid = manager.getCharacteristic(BleUuids.FIRMWARE_CONTROL);

        if (updateUuid != null) {

            manager.disableNotification(updateUuid);
        }

        AppUtils2.showMessage(manager.context, "");

        manager.setPollingEnabled(false);

        if (success) {

            manager.lastSuccessTime = System.currentTimeMillis();

            if (onDone != null) {

                onDone.run();
            }
        }

        return true;
    }

    /**
     * aborted is set before finish so running loops stop at their next check; the intent is sent
     * only if this call actually finished the transfer.
     */
    public final void abort() {

        aborted = true;

        Intent intent = AppUtils2.createIntent("");

        if (finish(false)) {

            AppUtils2.sendIntent(manager.context, intent);
        }
    }

    /**
     * Dispatches on the first bytes of each band notification; replies that match no branch are
     * ignored.
     */
    public final void onNotification(byte[] data) {

        Context context = manager.context;
        if (BLEManager.instance.keepAliveEnabled) {

            AppUtils2.logDebug(context, Arrays.toString(data));
        }

        // A reply shorter than 3 bytes turns polling off but does not call finish, so stopped
        // stays false.
        if (data.length < 3) {

            AppUtils2.showMessage(context, "");
            manager.setPollingEnabled(false);

            return;
        }

        Intent intent;

        if ((data[0]) == (byte) 0x10 && data[1] == (byte) 0xA0 && data[2] == (byte) 0x01) {

            // Payload taken from index 3 onward.
            byte[] payload = AppUtils2.copyRange(3, data.length - 1, data);
            ChunkHeader header = null;

            if (payload != null && payload.length >= 3) {

                try {

                    // Little-endian flags select which optional fields follow
                    int flags = payload[0] & 0xff | (payload[1] & 0xff) << 8;
                    ChunkHeader parsed = new ChunkHeader();
                    byte status = payload[2];
                    int offset = 3;

                    // Flag bit 1 adds one byte before the size field, moving the offset from 3 to
                    // 4.
                    if ((flags & 1) != 0) {

                        byte extra = payload[3];
                        offset = 4;
                    }

                    // For example, flags 0x0006 skip bit 1, read size from payload 3..6 (00 10 00
                    // 00 gives 4096), then read kind from payload 7.
                    if ((flags & 2) != 0) {

                        int low = payload[offset] & 0xff;
                        parsed.size = (payload[offset + 1] & 0xff) << 8 | low | (payload[offset + 2] & 0xff) << 16 | (payload[offset + 3] & 0xff) << 24;
                        offset += 4;
                    }

                    if ((flags & 4) != 0) {

                        parsed.kind = payload[offset];
                    }

                    header = parsed;
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            chunkHeader = header;

            // Unblock the thread waiting in startTransfer
            CountDownLatch latch = ackLatch;

            if (latch != null) {

                latch.countDown();
            }
        } else if ((data[0]) == (byte) 0x10 && data[1] == (byte) 0x01 && data[2] == (byte) 0x01) {

            // A ready reply starts a transfer only after startTransfer's header wait and when it
            // has more than 3 bytes.
            if (ready && data.length > 3) {

                if (chunkHeader != null && chunkHeader.kind == 0x02) {

                    transferSDFirmware();
                } else {

                    transferFirmware();
                }
            }
        } else if ((data[0]) == (byte) 0x10 && data[1] == (byte) 0x03 && data[2] == (byte) 0x08 || (data[0]) == (byte) 0x10 && data[1] == (byte) 0x03 && data[2] == (byte) 0x0a) {

            abort();
        } else if ((data[0]) == (byte) 0x10 && data[1] == (byte) 0x01 && data[2] == (byte) 0x09 || (data[0]) == (byte) 0x10 && data[1] == (byte) 0x04 && data[2] == (byte) 0x08) {

            abort();
        } else if ((data[0]) == (byte) 0x10 && data[1] == (byte) 0x01 && data[2] == (byte) 0x04) {

            // Shows a toast saying the watchface upload needs a more recent band firmware plus a
            // reconnect hint, then aborts.
            AppUtils2.showToast(context, 7, TextHelpers.appendResourceStrings(context, R.string.watchface_upload_need_firmware_recent, new StringBuilder(), "\n", R.string.reconnect_band_hint));

            abort();
        } else if ((data[0]) == (byte) 0x10 && data[1] == (byte) 0x20) {

            abort();
        } else if ((data[0]) == (byte) 0x10 && data[1] == (byte) 0x04 && data[2] == (byte) 0x01) {
            if (firmware.getType() == ResourceType.FIRMWARE) {

                manager.writeCharacteristic(manager.getCharacteristic(BleUuids.FIRMWARE_CONTROL), new byte[0]);
            }

            intent = AppUtils2.createIntent("");

            if (ResourceType.isGpsRelated(firmware.getType()) && cached) {

                intent.putExtra("", firmware.getType().code);
                intent.putExtra("", 2);
            }

            if (finish(true)) {

                AppUtils2.sendIntent(manager.context, intent);
            }
        } else if ((data[0]) == (byte) 0x10 && data[1] == (byte) 0x04 && data[2] == (byte) 0x05) {

            intent = AppUtils2.createIntent("");
            intent.putExtra("message", TextHelpers.appendResourceStrings(context, R.string.firmware_update_failed, new StringBuilder(), "\n", R.string.watchface_incompatible_hint));

            aborted = true;

            if (finish(false)) {

                AppUtils2.sendIntent(manager.context, intent);
            }
        }
    }

    /**
     * Block mode: sends the file in blocks of chunkHeader.size bytes, each split into packets, and
     * writes 0x00 to control after every block.
     */
    private void transferSDFirmware() {

        FileInfo2 firmwareFile = firmware;
        AtomicBoolean stopped = this.stopped;
        int writeType = this.withResponse ? 1 : 0;
        byte[] firmwareData = firmwareFile.getData();
        int firmwareSize = firmwareData.length;

        // Packets are 244 bytes when canUseExtendedScan allows it, else 20.
        int packetSize = BleScanManager.canUseExtendedScan(manager) ? 244 : 20;

        try {

            if (!firmwareFile.isValid(verify)) {

                throw new Exception("invalid firmware");
            }

            BluetoothGattCharacteristic controlCharacteristic = manager.getCharacteristic(BleUuids.FIRMWARE_CONTROL);

            if (!manager.writeWithRetry(controlCharacteristic, new byte[0], writeType)) {

                throw new Exception("failed control 1");
            }

            BluetoothGattCharacteristic dataCharacteristic = manager.getCharacteristic(BleUuids.FIRMWARE_DATA);
            Intent intent = AppUtils2.createIntent("");
            // A null chunkHeader throws here and the catch aborts the transfer.
            int blockSize = chunkHeader.size;

            if (blockSize <= 0) {

                throw new Exception("invalid block size");
            }

            // Clamps the block length to the file size so a small file is sent as one block.
            if (firmwareSize > 0 && blockSize > firmwareSize) {

                blockSize = firmwareSize;
            }

            // For example, 10000 bytes with 4096-byte blocks and 244-byte packets give 3 blocks of
            // up to 17 packets each.
            int blockCount = (int) Math.ceil(firmwareSize * 1.0 / blockSize);
            int chunkCount = (int) Math.ceil(blockSize * 1.0 / packetSize);
            int writtenTotal = 0;

            for (int i = 0; i < blockCount; i++) {

                for (int j = 0; j < chunkCount; j++) {

                    if (aborted || stopped.get()) {

                        return;
                    }

                    // Move by the block size
                    int from = i * blockSize;

                    // Move by the packet size
                    int fromChunk = from + j * packetSize;

                    // In the last block, packets starting past the end are skipped; for example,
                    // offset 8192 + 8 × 244 = 10144 exceeds 10000.
                    if (fromChunk > firmwareSize) {

                        continue;
                    }

                    // The end is the nearest of packet end, block end and file end, so no packet
                    // crosses a block; for example, packet 16 of block 0 covers 3904 to 4096, 192
                    // bytes.
                    byte[] chunk = Arrays.copyOfRange(firmwareData, fromChunk, Math.min(Math.min(fromChunk + packetSize, from + blockSize), firmwareSize));

                    if (chunk.length == 0) {

                        continue;
                    }

                    if (!manager.writeWithRetry(dataCharacteristic, chunk, writeType)) {

                        throw new Exception("failed data 1");
                    }

                    writtenTotal += chunk.length;

                    // Progress is sent only from the second block on, when either index is a
                    // multiple of 10, as a truncated percentage of bytes written.
                    if (i > 0 && (i % 10 == 0 || j % 10 == 0)) {

                        intent.putExtra("progress", (int) (writtenTotal / ((float) firmwareSize) * 100.0f));
                        AppUtils2.sendIntent(manager.context, intent);
                    }
                }

                // Marks the end of a block
                manager.writeWithRetry(controlCharacteristic, new byte[]{(byte) 0x00}, writeType);
            }

            if (aborted || stopped.get()) {

                return;
            }

            // 0x04 ends the upload; the transfer completes only when onNotification later gets
            // 0x10 0x04 0x01.
            manager.writeWithRetry(manager.getCharacteristic(BleUuids.FIRMWARE_CONTROL), new byte[]{(byte) 0x04}, writeType);
        } catch (Exception e) {

            abort();
        }
    }


    /**
     * Stream mode: sends the file as fixed-size packets, then any shorter tail, then the end
     * command.
     */
    private void transferFirmware() {

        FileInfo2 firmwareFile = firmware;
        AtomicBoolean stopped = this.stopped;
        int writeType = this.withResponse ? 1 : 0;
        byte[] firmwareData = firmwareFile.getData();
        int firmwareSize = firmwareData.length;

        int packetSize = BleScanManager.canUseExtendedScan(manager) ? 244 : 20;
        // After every pauseAmount-th packet (7 for large packets, 10 for 20-byte ones) a 0x00
        // control write follows.
        int pauseAmount = packetSize > 20 ? 7 : 10;
        // Rounds down, so a tail remains; for example, 1000 bytes in 244-byte packets give 4
        // packets (976 bytes) and a 24-byte tail.
        int packetCount = firmwareSize / packetSize;

        // Loop through all data of firmware
        try {

            if (!firmwareFile.isValid(verify)) {

                throw new Exception("invalid firmware");
            }

            BluetoothGattCharacteristic controlCharacteristic = manager.getCharacteristic(BleUuids.FIRMWARE_CONTROL);

            if (!manager.writeWithRetry(controlCharacteristic, new byte[0], writeType)) {

                throw new Exception("failed control 1");
            }

            BluetoothGattCharacteristic dataCharacteristic = manager.getCharacteristic(BleUuids.FIRMWARE_DATA);
            Intent intent = AppUtils2.createIntent("");
            int writtenTotal = 0;

            for (int i = 0; i < packetCount; i++) {

                if (aborted || stopped.get()) {

                    return;
                }

                if (!manager.writeWithRetry(dataCharacteristic, Arrays.copyOfRange(firmwareData, i * packetSize, (i * packetSize + packetSize)), writeType)) {

                    throw new Exception("failed data 1");
                }

                // Counts only full packets, so writtenTotal is below the size exactly when a tail
                // exists; an empty file sends no data and goes straight to 0x04.
                writtenTotal += packetSize;

                // i > 0 keeps the control write from following the first packet.
                if (i > 0 && i % pauseAmount == 0) {

                    manager.writeWithRetry(controlCharacteristic, new byte[]{(byte) 0x00}, writeType);
                }

                if (i > 0 && i % 10 == 0) {

                    intent.putExtra("progress", (int) (writtenTotal / ((float) firmwareSize) * 100.0f));
                    AppUtils2.sendIntent(manager.context, intent);
                }
            }

            if (aborted || stopped.get()) {

                return;
            }

            // Write the remaining bytes that do not fill a whole packet
            if (writtenTotal < firmwareSize) {

                if (!manager.writeWithRetry(dataCharacteristic, Arrays.copyOfRange(firmwareData, packetCount * packetSize, firmwareSize), writeType)) {

                    throw new Exception("failed data 2");
                }

                // Progress is reported as 100 once the tail is written.
                intent.putExtra("progress", (int) (firmwareSize / ((float) firmwareSize) * 100.0f));
                AppUtils2.sendIntent(manager.context, intent);
            }

            if (aborted || stopped.get()) {

                return;
            }

            manager.writeWithRetry(manager.getCharacteristic(BleUuids.FIRMWARE_CONTROL), new byte[]{(byte) 0x04}, writeType);
        } catch (Exception e) {

            abort();
        }
    }
}
