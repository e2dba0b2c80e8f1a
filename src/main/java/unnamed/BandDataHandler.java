package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BandDataHandler extends BleCommandHandler {
    public int currentCommand;
    public FirmwareStorage currentSync;
    public CommandListener bandFeatures;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService workerExecutor = Executors.newCachedThreadPool();
    public boolean busy;
    public boolean active2;
    public int currentSteps;
    public int textSequence;
    public long lastTextTime;
    // The command that waits for the band's answer, when it was sent (elapsed realtime) and how
    // long its answer may take; TimedRunnable checks them.
    public int lastCommand;
    public long ackStartTime;
    public long lastSyncTime;
    public Runnable messageTask;
    public Runnable retryTask;
    public Handler handler;
    public Handler handler3;
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());
    public ConnectionTask connectionTask;
    public FirmwareStorage currentUpdate;

    @Override // unnamed.BleCommandHandler
    public final void handle(BatteryNotifier batteryNotifier, int i, byte[] bArr) {
        byte header = bArr[0];
    }

    // The band's answer to a packet command, as PacketCommandHandler passes it on; plain: it is kept, since what the band's answer bytes mean is not in the checkout.
    public byte[] lastResponse;

    public final void handleResponse(byte[] response) {
        this.lastResponse = response;
    }

    /**
     * Repeats the pair count times. A count of 0 or less gives an empty payload with zero pairs.
     */
    public static ShortParameterCommand buildPacket(int first, int second, int count) {
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < count; index++) {
            arrayList.add(Integer.valueOf(first));
            arrayList.add(Integer.valueOf(second));
        }
        int[] values = AppUtils2.toIntArray(arrayList);
        int[] truncatedData = truncateToLimit(values);
        // The buffer holds 5 header bytes plus 2 bytes per value, so 4 values take 13 bytes.
        ByteBuffer allocate = ByteBuffer.allocate((truncatedData.length * 2) + 5);
        allocate.order(ByteOrder.LITTLE_ENDIAN);
        allocate.put((byte) 3);
        allocate.put((byte) 0);
        allocate.put((byte) 1);
        allocate.put((byte) 1);
        // This counts pairs; truncateToLimit always returns an even length.
        allocate.put((byte) (truncatedData.length / 2));
        for (int value : truncatedData) {
            allocate.putShort((short) value);
        }
        return new ShortParameterCommand((short) 24, allocate.array());
    }

    // Keeps an even number of leading values whose running sum stays within 10000.
    public static int[] truncateToLimit(int[] iArr) {
        if (iArr == null || iArr.length == 0) {
            return new int[0];
        }
        int length = iArr.length;
        int kept = 0;
        int sum = 0;
        for (int index = 0; index < length; index++) {
            sum += iArr[index];
            if (sum > 10000) {
                break;
            }
            kept++;
        }
        // For [3000, 4000, 3000, 2000], the running sums are 3000, 7000, 10000 and 12000. That
        // keeps 3, trimmed to 2. The same array comes back when nothing is cut.
        int evenCount = kept - (kept % 2);
        return evenCount < iArr.length ? Arrays.copyOf(iArr, evenCount) : iArr;
    }

    /**
     * The packets that put the band's notification vibration back to the user's default pattern,
     * after a sequence that muted it with a {10, 0} pattern (BlePacket.buildChunkedCommands closes
     * the same way). The flag is buildPacketWithData's third argument.
     */
    public static ArrayList buildReminderList(Context context, boolean flag) {
        return BandPacketBuilder.buildPacketWithData((byte) 0, UserPreferences.getInstance(context).getNotificationsDefaultVibration().toIntArray(), flag, false);
    }

    /**
     * Splits a payload into packets for the given characteristic, each with a 3 byte header: the
     * type, the chunk flags (-64 single, 0 first, 64 middle, -128 last) and the chunk index. A
     * long-MTU link carries 241 payload bytes a packet, otherwise 17.
     */
    public static ArrayList buildPackets(BLEManager manager, UUID uuid, int type, byte[] payload, boolean extended) {
        ArrayList list = new ArrayList<>();
        int chunkSize = extended ? 241 : 17;
        int chunkCount = Math.max((int) Math.ceil(payload.length / (chunkSize * 1.0)), 1);
        int offset = 0;
        for (int chunk = 0; chunk < chunkCount; chunk++) {
            int size = Math.min(chunkSize, payload.length - chunkSize * chunk);
            byte[] packet = new byte[size + 3];
            packet[0] = (byte) type;
            if (chunkCount == 1) {
                packet[1] = -64;
            } else if (chunk == 0) {
                packet[1] = 0;
            } else if (chunk == chunkCount - 1) {
                packet[1] = -128;
            } else {
                packet[1] = 64;
            }
            packet[2] = (byte) chunk;
            System.arraycopy(payload, offset, packet, 3, size);
            offset += size;
            list.add(new BlePacket(uuid, packet));
        }
        return list;
    }

    /**
     * The text packets (RecordEncoder) of a message with its sequence number (BackgroundTask 3).
     * The band's text packet layout is not in the checkout, so no packet is built and the text
     * does not go out this way.
     */
    public final ArrayList buildPackets(int sequence, byte[] payload) {
        return new ArrayList();
    }

    public BandDataHandler(BLEManager bLEManager) {
        super(bLEManager);
    }

    /** Step run 15 s after a stopped heart measurement (RefreshTask2 kind 3); nothing shows what it does, so it is plain. */
    public void update() {
    }

    /**
     * Runs the task on a worker thread and waits up to timeoutMs for its result; on timeout the
     * task is cancelled, onTimeout runs and the result is false.
     */
    public boolean runWithTimeout(Callable<Boolean> task, long timeoutMs, Runnable onTimeout) {
        Future<Boolean> future = workerExecutor.submit(task);
        try {
            Boolean result = future.get(timeoutMs, TimeUnit.MILLISECONDS);
            return result != null && result;
        } catch (TimeoutException e) {
            future.cancel(true);
            if (onTimeout != null) {
                onTimeout.run();
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A repeating task of the band connection that handler3 runs; stopped ends a run already in
     * progress, and runs that are still queued are dropped by removing it from handler3.
     */
    public abstract static class ConnectionTask implements Runnable {
        public volatile boolean stopped;
    }

    /**
     * Whether this handler is still the protocol of a connected band.
     */
    public boolean isCounterValid() {
        return bleManager.enabled && bleManager.protocolHandler == this;
    }

    /**
     * Whether the caller runs on the thread of mainHandler, where the command checks run.
     */
    public boolean isOnOwnThread() {
        return Looper.myLooper() == mainHandler.getLooper();
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Runs the action on the protocol's command thread.
     */
    public void executeOnCallThread(Runnable action) {
        workerExecutor.execute(action);
    }

    /**
     * Checks the answer to the command again a second later (TimedRunnable kind 0).
     */
    public void scheduleCommand(byte command) {
        mainHandler.postDelayed(new TimedRunnable(this, command, 1), 1000L);
    }

    /**
     * Drops the command that waits for an answer.
     */
    public void cancelPending() {
        lastCommand = 0;
        ackStartTime = 0L;
    }

    /**
     * Clears the command state before a new exchange (DeferredCall sets busy after it).
     */
    public void reset() {
        cancelPending();
        currentCommand = 0;
        busy = false;
    }

    // The band commands of this handler's protocol. The base holds no command bytes for them; the
    // protocol handlers of the band families override the ones their band supports.

    public void handleCommand(byte command) {
    }

    public void handleNotification(CharacteristicEvent event) {
    }

    public void handleDataTimeout(long time) {
    }

    public void resetSession(boolean first, boolean second) {
    }

    public boolean syncWithBand(int goal, byte wearLocation) {
        return false;
    }

    public void sendHandshake() {
    }

    public void applyPreferences() {
    }

    /** Hands the changed preferences to the band (PreferenceSaveTask); the band's command for it is not in the checkout, so the base does nothing. */
    public void savePreferences(UserPreferences prefs) {
    }

    public void setHighHeartAlert(int value, boolean enabled) {
    }

    public void setLowHeartAlert(int value, boolean enabled) {
    }

    public void sendEmptyWrite(int first, int second) {
    }

    /**
     * Sends the picture of the uri to the band, encoded the way the band's image format needs
     * (ResourceUtils.createProtocol), as a transfer that becomes currentSync; onFinish, when given,
     * runs when the transfer ends. Returns false when there is no encoder for the band, the picture
     * cannot be encoded or the transfer does not start.
     */
    public boolean sendImageFromUri(Uri uri, Runnable onFinish) {
        ImageSource encoder = ResourceUtils.createProtocol(UserPreferences.getInstance(bleManager.context));
        if (uri == null || encoder == null) {
            return false;
        }
        byte[] data = encoder.encodeUri(bleManager.context, uri);
        if (data == null || data.length == 0) {
            return false;
        }
        currentSync = FirmwareStorage.create(bleManager, data, false, false, false, ResourceType.UNKNOWN);
        if (onFinish != null) {
            currentSync.runOnFinish(onFinish);
        }
        return currentSync.startTransfer(true);
    }

    /**
     * Sends a file to the band: its bytes go to the transfer that FirmwareStorage picks for the
     * band, which becomes currentSync. Returns false when the file cannot be read or the transfer
     * does not start.
     */
    public boolean uploadFile(Uri uri, boolean first, boolean second, boolean third, ResourceType type) {
        byte[] bytes = FileUtils2.readUriBytes(bleManager.context, uri, 10485760L);
        if (bytes == null) {
            return false;
        }
        currentSync = FirmwareStorage.create(bleManager, bytes, first, second, third, type);
        return currentSync.startTransfer(false);
    }
}
