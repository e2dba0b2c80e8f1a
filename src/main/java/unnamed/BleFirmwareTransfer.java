/*
 * Uploads a file's bytes to a device over BLE and tracks the reply protocol. A constructor turns
 * raw bytes into a FileInfo2 processor, or takes a FileInfo as given. startTransfer then blocks
 * the calling thread through a handshake on the uuid31 characteristic, and on some paths uuid12
 * and uuid25, waiting on latches with timeouts between writes. setCallback copies each uuid31 or
 * uuid12 notification into a task on a single-thread executor, and handleResponse decodes reply
 * arrays to release those latches, fill pendingInfo, queue the data phase on a second executor or
 * end the transfer. finish runs once per transfer; the lock guards executor creation and shutdown.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class BleFirmwareTransfer extends FirmwareStorage {

    public static final int DEFAULT_CODE = 0;

    public final BLEManager gatt;
    public final boolean silent;

    public final boolean withResponse;

    public final boolean fastMode;

    /**
     * Recreated before each uuid12 write in startTransfer and awaited for at most 1000 ms, so a
     * missing reply only delays that step.
     */
    public CountDownLatch ackLatch;

    /**
     * Cleared before the first uuid12 write; startTransfer continues the extra exchange only if
     * this is true once that wait ends.
     */
    public boolean gotData;

    /**
     * Cleared with gotData; the follow-up frame is sent only when this holds exactly 4 bytes,
     * which are copied into it.
     */
    public byte[] receivedData = null;

    /**
     * Until true, handleResponse ignores the replies that begin the data phase, so the probe
     * writes in startTransfer cannot start it early.
     */
    public boolean started = false;

    /**
     * Recreated before each uuid31 write in startTransfer; handleResponse counts it down on
     * several success replies and drains it fully on the final one.
     */
    public CountDownLatch responseLatch;
    public FileInfo2 command;
    public Runnable onFinish;
    public CountDownLatch dataLatch;
    /**
     * Set before finish(false) on the failure paths, and cleared again at the start of each
     * handshake.
     */
    public boolean failed;
    /**
     * Filled from a reply in handleResponse; startTransfer gives up if it is still null after its
     * two probe writes.
     */
    public PendingInfo pendingInfo;
    /**
     * Single-thread executors run tasks in arrival order; this one runs notification tasks and the
     * other runs the data-phase task. Both are created lazily under lock and set to null by
     * shutdownExecutors.
     */
    public ExecutorService mainExecutor;
    public ExecutorService secondaryExecutor;

    /**
     * One-shot end flag: startTransfer clears it, finish sets it with compareAndSet, and while it
     * is set no new tasks are queued.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final Object lock = new Object();

    /**
     * Parses the bytes into a processor. For an OldModelWatchface whose bytes start with
     * FileInfo.PACKAGE_MARKER, the raw bytes are compressed and stored as its data, and init()
     * runs again on them. If createProcessor throws, or command is null, the command field stays
     * null, so isWatchface and startTransfer later return false.
     */
    public BleFirmwareTransfer(BLEManager gatt, byte[] command, boolean response, boolean fastMode, boolean silent, ResourceType type) {
        this.gatt = gatt;
        this.withResponse = !response;
        this.silent = silent;
        this.fastMode = fastMode;
        if (command != null) {
            try {
                this.command = FirmwareStorage.createProcessor(gatt.context, command, silent, type);
                if (this.command instanceof OldModelWatchface && ByteMatcher.matchesAt(command, 0, FileInfo.PACKAGE_MARKER)) {
                    byte[] compressed = ResourceUtils.compress(command, null);
                    FileInfo fileInfo = (FileInfo) this.command;
                    fileInfo.data = compressed;
                    fileInfo.init();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                AppUtils2.showStatus(gatt.context, "");
            }
        } else {
            AppUtils2.showStatus(gatt.context, "");
        }
    }

    /**
     * Uses the given FileInfo without parsing or compressing it.
     */
    public BleFirmwareTransfer(BLEManager gatt, FileInfo fileInfo, boolean keepAlive, boolean fastMode, boolean silent, ResourceType type) {
        this.gatt = gatt;
        this.withResponse = !keepAlive;
        this.silent = silent;
        this.fastMode = fastMode;
        this.command = fileInfo;
    }

    // 检测 command 是否有效
    @Override
    public final boolean isWatchface() {
        FileInfo2 command = this.command;
        return command != null && command.isValid(silent);
    }

    // BLE 通知回调处理
    @Override
    public final void setCallback(CharacteristicEvent event) {
        // Only values from uuid31 or uuid12 are handled; every other characteristic is ignored.
        boolean isNotification = BleUuids.uuid31.equals(event.uuid);
        boolean matchesL = BleUuids.uuid12.equals(event.uuid);
        if (isNotification || matchesL) {
            // The clone gives the queued task a snapshot that later changes to the event's array
            // cannot alter.
            byte[] valueCopy = (byte[]) event.getValue().clone();
            Runnable task = new BackgroundTask4(this, isNotification, valueCopy, matchesL, 1);
            // Checking cancelled and recreating the executor under the same lock as
            // shutdownExecutors keeps a task off an executor that finish is closing. A rejected
            // task is simply dropped.
            synchronized (this.lock) {
                if (this.cancelled.get()) {
                    return; // 已经取消，不再接收新任务
                }
                // 初始化/恢复 mainExecutor（如果被 shutdown 或尚未创建）
                ExecutorService main = this.mainExecutor;
                if (main == null || main.isShutdown()) {
                    this.mainExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
                }
                try {
                    this.mainExecutor.execute(task);
                } catch (RejectedExecutionException ignored) {
                }
            }
        }
    }

    @Override
    public final void runOnFinish(Runnable callback) {
        this.onFinish = callback;
    }

    @Override
    public final boolean startTransfer(boolean fastMode) {
        cancelled.set(false); // 开始前重置取消标志
        BLEManager bleManager = this.gatt;
        FileInfo2 command = this.command;
        if (command != null && isWatchface()) {
            // The four size bytes are reused in the uuid12 frames and in the final header.
            byte[] sizeBytes = ByteUtils2.intToBytes(command.getSize());
            BluetoothGattCharacteristic characteristic = bleManager.getCharacteristic(BleUuids.uuid31);
            Context context = bleManager.context;
            if (characteristic == null) {
                bleManager.setPollingEnabled(false);
                return false;
            }
            UserPreferences instance = UserPreferences.getInstance(context);
            bleManager.readCharacteristic(characteristic);
            ResourceType type = command.getType();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            int responseMode = this.withResponse ? 1 : 0;
            // The uuid12 pre-exchange runs only for WATCHFACE or APP_ZEPPOS files whose timestamp
            // is not 1.
            if ((type == ResourceType.WATCHFACE || command.getType() == ResourceType.APP_ZEPPOS) && command.getTimestamp() != 1L) {
                this.responseLatch = new CountDownLatch(1);
                bleManager.writeWithRetry(characteristic, new byte[]{}, responseMode);
                try {
                    this.responseLatch.await(200L, timeUnit);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The extra uuid12 exchange runs only when isKnownBandSource is false.
                if (!instance.isKnownBandSource()) {
                    bleManager.setPollingEnabled(false);
                    BluetoothGattCharacteristic characteristic3 = bleManager.getCharacteristic(BleUuids.uuid12);
                    if (characteristic3 == null) {
                        bleManager.setPollingEnabled(false);
                        return false;
                    }
                    bleManager.readCharacteristic(characteristic3);
                    this.gotData = false;
                    this.receivedData = null;
                    // 从文件数据的第 18 个字节开始复制 4 个字节
                    byte[] hashBytes = new byte[4];
                    // Requires the data to be at least 22 bytes long, or arraycopy throws
                    // IndexOutOfBoundsException.
                    System.arraycopy(command.getData(), 18, hashBytes, 0, 4);
                    this.ackLatch = new CountDownLatch(1);
                    // A 10-byte frame: two lead bytes, the four size bytes, then the four bytes
                    // taken from offset 18.
                    bleManager.writeWithRetry(characteristic3, new byte[]{57, 0, sizeBytes[0], sizeBytes[1], sizeBytes[2], sizeBytes[3], hashBytes[0], hashBytes[1], hashBytes[2], hashBytes[3]}, responseMode);
                    try {
                        this.ackLatch.await(1000L, timeUnit);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // 判断是否收到了数据
                    if (this.gotData) {
                        this.ackLatch = new CountDownLatch(1);
                        bleManager.writeWithRetry(characteristic3, new byte[]{}, responseMode);
                        try {
                            this.ackLatch.await(1000L, timeUnit);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        this.ackLatch = new CountDownLatch(1);
                        byte[] received = this.receivedData;
                        if (received != null) {
                            // The 15-byte follow-up puts the four received bytes at positions 3 to
                            // 6 and the offset-18 bytes at 7 to 10. The 10-byte frame is then sent
                            // again.
                            if (received.length == 4) {
                                bleManager.writeWithRetry(characteristic3, new byte[]{6, 36, 0, received[0], received[1], received[2], received[3], hashBytes[0], hashBytes[1], hashBytes[2], hashBytes[3], 0, -1, -1, -1}, responseMode);
                                try {
                                    this.ackLatch.await(1000L, timeUnit);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                this.ackLatch = new CountDownLatch(1);
                                bleManager.writeWithRetry(characteristic3, new byte[]{57, 0, sizeBytes[0], sizeBytes[1], sizeBytes[2], sizeBytes[3], hashBytes[0], hashBytes[1], hashBytes[2], hashBytes[3]}, responseMode);
                                try {
                                    this.ackLatch.await(1000L, timeUnit);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Polling is turned back on, followed by a 40 ms pause before the main handshake.
                bleManager.setPollingEnabled(true);
                try {
                    Thread.sleep(40L);
                } catch (InterruptedException ignored) {
                }
            }
            this.started = false;
            this.failed = false;
            bleManager.setPollingEnabled(true);
            // This takes the method argument, not the fastMode field set by the constructor.
            bleManager.ackMode = fastMode;
            this.responseLatch = new CountDownLatch(1);
            // Two probe writes with 400 ms and 200 ms waits; the reply that fills pendingInfo
            // counts down responseLatch.
            bleManager.writeWithRetry(characteristic, new byte[]{}, responseMode);
            try {
                this.responseLatch.await(400L, timeUnit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.responseLatch = new CountDownLatch(1);
            bleManager.writeWithRetry(characteristic, new byte[]{}, responseMode);
            try {
                this.responseLatch.await(200L, timeUnit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            byte[] timestampBytes = AppUtils2.timestampToBytes(command.getTimestamp());
            PendingInfo pendingInfo = this.pendingInfo;
            // Without pendingInfo the transfer stops: executors are force-closed and polling is
            // disabled, but the cancelled flag is left unset.
            if (pendingInfo == null) {
                AppUtils2.showStatus(context, "");
                shutdownExecutors(true);
                bleManager.setPollingEnabled(false);
                return false;
            }
            // The id is cast to short, so only its low 16 bits reach the header.
            byte[] idBytes = ByteUtils2.shortToBytes((short) pendingInfo.id);
            this.started = true;
            // 构造 header 并发送
            byte typeCode = command.getType() == ResourceType.FONT_LATIN ? (byte) 1 : command.getType().code;
            if (!UserPreferences.getInstance(context).isKnownBandSource()) {
                BluetoothGattCharacteristic characteristic4 = bleManager.getCharacteristic(BleUuids.uuid25);
                bleManager.readCharacteristic(characteristic4);
                if (characteristic4 != null) {
                    bleManager.writeCharacteristic(characteristic4, new byte[]{});
                }
                try {
                    Thread.sleep(300L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The 14-byte header: two lead bytes, the type code, four size bytes, four timestamp
            // bytes, two id bytes and two trailing bytes.
            return bleManager.writeWithRetry(characteristic, new byte[]{-46, typeCode, sizeBytes[0], sizeBytes[1], sizeBytes[2], sizeBytes[3], timestampBytes[0], timestampBytes[1], timestampBytes[2], timestampBytes[3], idBytes[0], idBytes[1], 0, -1}, responseMode);
        }
        bleManager.setPollingEnabled(false);
        return false;
    }

    /**
     * Only the first call after startTransfer does the work and returns true; later calls return
     * false. Callers broadcast only on true, so each transfer sends at most one result broadcast.
     * The main executor is always force-closed. On success the secondary executor is shut down
     * gracefully, letting queued work finish, and onFinish runs on the calling thread.
     */
    public final boolean finish(boolean success) {
        BLEManager bleManager = this.gatt;
        // 标记已取消（保证只执行一次）
        if (!this.cancelled.compareAndSet(false, true)) {
            return false;
        }
        shutdownExecutors(!success);
        // 关闭通知
        BluetoothGattCharacteristic char50 = bleManager.getCharacteristic(BleUuids.uuid31);
        if (char50 != null) {
            bleManager.disableNotification(char50);
        }
        AppUtils2.showStatus(bleManager.context, "");
        bleManager.setPollingEnabled(false);
        // 仅在成功路径更新时间并回调
        if (success) {
            bleManager.lastSuccessTime = System.currentTimeMillis();
            Runnable onFinish = this.onFinish;
            if (onFinish != null) {
                onFinish.run();
            }
        }
        return true;
    }

    /**
     * Marks the transfer failed and broadcasts the failure intent only if this call is the one
     * that ended the transfer.
     */
    public final void sendFailureBroadcast() {
        this.failed = true;
        Intent returnIntent = AppUtils2.createIntent("");
        if (finish(false)) {
            AppUtils2.sendBroadcast(gatt.context, returnIntent);
        }
    }

    /**
     * Dispatches on the first bytes of the reply; every recognised reply starts with 16. Replies
     * shorter than 3 bytes count as failures, and unrecognised ones are ignored.
     */
    public final void handleResponse(byte[] response) {
        Context context = gatt.context;

        if (BLEManager.instance.keepAliveEnabled) {
            AppUtils2.logDebug(context, Arrays.toString(response));
        }
        if (response.length < 3) {
            sendFailureBroadcast();
            return;
        }

        if (response[0] == 16 && response[1] == -48 && response[2] == 1) {
            // 回应 0x10d0
            byte[] slice = AppUtils2.copyRange(3, response.length - 1, response);
            ByteArrayReader reader = new ByteArrayReader(slice);
            // The first PendingInfo field is response[2] read as unsigned, which this branch fixes
            // at 1. The other two fields are read from the bytes after the three-byte prefix.
            this.pendingInfo = new PendingInfo(response[2] & 0xFF, reader.readInt(0, 1), reader.readInt(0, 2));
            if (this.responseLatch != null) {
                this.responseLatch.countDown();
            }
        } else if (response[0] == 16 && response[1] == -47) {
            // 回应 0x10d1
            if (this.responseLatch != null) {
                this.responseLatch.countDown();
            }
        } else if (response[0] == 16 && response[1] == -46 && response[2] == 1) {
            // 回应 0x10d2：发送 0xD3 0x01
            if (this.started && response.length > 3) {
                BLEManager bleManager = this.gatt;
                BluetoothGattCharacteristic char50 = bleManager.getCharacteristic(BleUuids.uuid31);
                boolean writeOk = bleManager.writeWithRetry(char50, new byte[]{-45, 1}, this.withResponse ? 1 : 0);
                if (!writeOk) sendFailureBroadcast();
            }
        } else if (response[0] == 16 && response[1] == -45 && response[2] == 1) {
            // 回应 0x10d3：准备数据上传阶段
            if (this.started) {
                // 异步执行，避免在通知回调线程中阻塞
                Runnable transferTask = new DispatchTask2(this, 10);
                Object obj = this.lock;
                synchronized (obj) {
                    if (this.cancelled.get()) return; // 已取消，不再调度
                    ExecutorService secondary = this.secondaryExecutor;
                    if (secondary == null || secondary.isShutdown()) {
                        this.secondaryExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
                    }
                    try {
                        this.secondaryExecutor.execute(transferTask);
                    } catch (RejectedExecutionException ignored) {}
                }
            }
        } else if (response[0] == 16 && response[1] == -46 && (response[2] == 2 || response[2] == 4)) {
            sendFailureBroadcast();
        } else if (response[0] == 16 && response[1] == -46 && response[2] == 81) {
            sendFailureBroadcast();
        } else if (response[0] == 16 && response[1] == -44) {
            // 0x10d4：释放 dataLatch
            if (this.dataLatch != null && this.dataLatch.getCount() > 0L) {
                this.dataLatch.countDown();
            }
        } else if (response[0] == 16 && response[1] == -43 && response[2] == 1) {
            if (this.responseLatch != null) {
                this.responseLatch.countDown();
            }
        } else if (response[0] == 16 && response[1] == -43 && response[2] == 10) {
            sendFailureBroadcast();
        } else if (response[0] == 16 && response[1] == -42 && response[2] == 1) {
            // 唤醒等待线程
            CountDownLatch latch = this.responseLatch;
            if (latch != null) {
                // The latch is drained to zero so that any waiter is released, whatever its count.
                while (latch.getCount() > 0L) {
                    latch.countDown();
                }
            }
            // For FIRMWARE files, one more empty uuid31 write is sent and the protocol handler's
            // authInProgress flag is set.
            if (command.getType() == ResourceType.FIRMWARE) {
                BLEManager managerFirmware = this.gatt;
                managerFirmware.writeCharacteristic(managerFirmware.getCharacteristic(BleUuids.uuid31), new byte[]{});

                if (this.gatt.protocolHandler != null) {
                    this.gatt.protocolHandler.authInProgress = true;
                }
            }
            Intent successIntent = AppUtils2.createIntent("");
            // GPS-related types from a cached source get two extras added to the success intent.
            if (ResourceType.isGpsRelated(command.getType()) && this.cached) {
                successIntent.putExtra("", command.getType().code);
                successIntent.putExtra("", 2);
            }
            if (finish(true)) {
                AppUtils2.sendBroadcast(context, successIntent);
            }
        } else if (response[0] == 16 && response[1] == -42 && response[2] == 86) {
            sendFailureBroadcast();
        } else if (response[0] == 16 && response[1] == 3 && response[2] == 8 || response[0] == 16 && response[1] == 3 && response[2] == 10) {
            sendFailureBroadcast();
        } else if (response[0] == 16 && response[1] == 1 && response[2] == 9 || response[0] == 16 && response[1] == 4 && response[2] == 8) {
            sendFailureBroadcast();
        } else if (response[0] == 16 && response[1] == 1 && response[2] == 4) {
            // 需要较新的固件
            AppUtils2.showToast(context, 7, TextHelpers.appendResourceStrings(context, R.string.watchface_upload_need_firmware_recent, new StringBuilder(), "\n", R.string.reconnect_band_hint));
            sendFailureBroadcast();
        } else if (response[0] == 16 && response[1] == 32) {
            sendFailureBroadcast();
        } else if (response[0] == 16 && response[1] == 4 && response[2] == 1) {
            // A second success reply: it sends the same FIRMWARE write, but releases no latch and
            // leaves authInProgress unchanged.
            if (command.getType() == ResourceType.FIRMWARE) {
                BLEManager managerFirmware = this.gatt;
                managerFirmware.writeCharacteristic(managerFirmware.getCharacteristic(BleUuids.uuid31), new byte[]{});
            }
            Intent successIntent = AppUtils2.createIntent("");
            if (ResourceType.isGpsRelated(command.getType()) && this.cached) {
                successIntent.putExtra("", command.getType().code);
                successIntent.putExtra("", 2);
            }
            if (finish(true)) {
                AppUtils2.sendBroadcast(context, successIntent);
            }
        } else if (response[0] == 16 && response[1] == 4 && response[2] == 5) {
            // 不兼容
            Intent intent = AppUtils2.createIntent("");
            // Unlike the other failure replies, this one sends its own intent carrying a message
            // extra instead of calling sendFailureBroadcast.
            intent.putExtra("message", TextHelpers.appendResourceStrings(context, R.string.firmware_update_failed, new StringBuilder(), "\n", R.string.watchface_incompatible_hint));
            this.failed = true;
            if (finish(false)) {
                AppUtils2.sendBroadcast(this.gatt.context, intent);
            }
        }
    }

    /**
     * shutdownNow on the main executor interrupts a running notification task and drops queued
     * ones. With force false, the secondary executor's queued task still runs. Both fields are set
     * to null, so the next scheduled task creates a new executor, once startTransfer has cleared
     * cancelled.
     */
    public final void shutdownExecutors(boolean force) {
        synchronized (lock) {
            ExecutorService main = this.mainExecutor;
            if (main != null) {
                main.shutdownNow();
                this.mainExecutor = null;
            }
            ExecutorService secondary = this.secondaryExecutor;
            if (secondary != null) {
                if (force) secondary.shutdownNow();
                else secondary.shutdown();
                this.secondaryExecutor = null;
            }
        }
    }
}
