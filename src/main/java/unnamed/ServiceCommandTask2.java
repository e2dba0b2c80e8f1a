/*
 * Turns one intent into one action on the running background service, chosen by a fixed integer
 * action id. run() switches on that id. Each case reads its own intent extras and then does one of
 * three things: updates stored preferences, manages the service wake lock, or builds a byte
 * payload for a band module and passes it to BleCommands or the active protocol handler. Ids 19 to
 * 28 delegate to private helpers below run(). All state is reached through serviceHolder.service
 * and its bleManager, whose protocolHandler is the object most commands end up calling. Many cases
 * dereference bleManager without a check, so the service should have created it before those ids
 * are dispatched.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.model2.ActivityData;
import com.mc.miband1.model2.PrefsHelper;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.modelVirtual.ContactInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs one service command, selected by its action id, using the extras of the given intent.
 */
public final class ServiceCommandTask2 implements Runnable {

    /**
     * Source of every extra read by the cases. It is never modified here, so a task reads the
     * values present when it was built.
     */
    public final Intent intent;
    /**
     * Gives access to the service whose bleManager, wakeLock and preferences the commands act on.
     * It is read fresh on each use, so a manager replaced between steps is seen by later steps.
     */
    public final ServiceActionReceiver serviceHolder;
    /**
     * Selects the switch case in run(). Values outside 0 to 28 fall through to the default
     * sync-scheduling branch.
     */
    public final int actionId;

    /**
     * Stores the three inputs only. No work happens until run(), so the task can be queued and
     * executed later on any thread.
     */
    public ServiceCommandTask2(ServiceActionReceiver holder, Intent intent, int actionId) {
        this.actionId = actionId;
        this.intent = intent;
        this.serviceHolder = holder;
    }

    /**
     * Executes exactly one case and returns. Several cases exit early with return instead of break
     * when a precondition fails, and that has the same effect of sending nothing.
     */
    @Override
    public void run() {
        switch (actionId) {
            case 0: {
                // The "safe" flag is both persisted in preferences and used to decide whether the
                // service keeps the CPU awake.
                boolean isWorkoutActive = intent.getBooleanExtra("safe", false);
                BaseService service = serviceHolder.service;
                UserPreferences.getInstance(service.getApplicationContext()).setWorkoutSafe(isWorkoutActive);
                try {
                    if (!isWorkoutActive) {
                        PowerManager.WakeLock store = service.wakeLock;
                        // The field is cleared before release, so the service never keeps a
                        // reference to a lock that has already been released.
                        service.wakeLock = null;
                        if (store != null && store.isHeld()) store.release();
                    } else {
                        PowerManager pm = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
                        PowerManager.WakeLock oldLock = service.wakeLock;
                        // Any earlier lock is released before a new one is created, so repeated
                        // true commands do not stack held locks.
                        if (oldLock != null && oldLock.isHeld()) oldLock.release();
                        PowerManager.WakeLock newLock = pm.newWakeLock(
                                PowerManager.PARTIAL_WAKE_LOCK, "BaseService:WakeWorkoutSafe"
                        );
                        // Non-reference-counted means a single release() undoes the acquire, which
                        // matches the single release done in the false branch.
                        newLock.setReferenceCounted(false);
                        service.wakeLock = newLock;
                        try {
                            // The timeout is 60 * 60 * 1000 = 3,600,000 ms. The lock therefore
                            // drops by itself after one hour even if no false command arrives.
                            newLock.acquire(60 * 60 * 1000L);
                        } catch (Exception e) {
                            // If acquire fails, the field is reset only when it still points at
                            // this lock. The exception is then rethrown and swallowed by the outer
                            // catch, so the case ends quietly.
                            if (service.wakeLock == newLock) service.wakeLock = null;
                            throw e;
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 1: {
                boolean backgroundOnly = intent.getBooleanExtra("userPresence", false);
                BaseService service = serviceHolder.service;
                // userPresence is passed straight through as the first autoBackup argument. The
                // second argument is fixed to false for this command.
                service.autoBackup(backgroundOnly, false);
                break;
            }
            case 2: {
                // Continues only when the active protocol handler is a BandSyncCommandHandler and
                // its module 0x3f is a WorkoutSettingsHandler. Otherwise the case does nothing.
                if (serviceHolder.service.bleManager.protocolHandler instanceof BandSyncCommandHandler) {
                    BandSyncCommandHandler syncHandler = (BandSyncCommandHandler) serviceHolder.service.bleManager.protocolHandler;
                    BleCommandHandler module = syncHandler.getModule(0x3f);
                    if (module instanceof WorkoutSettingsHandler) {
                        WorkoutSettingsHandler handler = (WorkoutSettingsHandler) module;
                        byte[] luaData = intent.getByteArrayExtra("485590f4-5ec0-43e2-bb66-ed3ccb00a971");
                        byte[] headerData = intent.getByteArrayExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc");
                        // Both extras are turned into lists of byte ids. The header list keeps its
                        // order and becomes the start of the combined list.
                        List<Byte> headerIds = AppUtils2.toIntList(headerData);
                        List<Byte> luaIds = AppUtils2.toIntList(luaData);
                        // Merge step: header ids come first, then ids from the second list that
                        // are not already present are appended in order. Example: header [1,2] and
                        // second list [2,3] give combined [1,2,3].
                        List<Byte> combinedIds = new ArrayList<>(headerIds);
                        for (int idx = 0; idx < luaIds.size(); idx++) {
                            Byte commandId = luaIds.get(idx);
                            if (!combinedIds.contains(commandId)) {
                                combinedIds.add(commandId);
                            }
                        }
                        // The payload is 2 + 3 * n bytes, holding the type byte 9, the count and
                        // three bytes per id. The count is cast to a byte, so only its low 8 bits
                        // are stored. For n = 3 the buffer is 11 bytes.
                        byte[] launchData = ByteBuffer.allocate(2 + (3 * combinedIds.size())).order(ByteOrder.LITTLE_ENDIAN).put((byte) 9).put((byte) combinedIds.size()).array();
                        // Each entry: id, 0, and whether the id came from the header list
                        for (int idx = 0; idx < combinedIds.size(); idx++) {
                            // Entry i occupies offsets 2+3i to 4+3i. Tracing header [1,2] with
                            // combined [1,2,3] gives 09 03 | 01 00 01 | 02 00 01 | 03 00 00.
                            launchData[(idx * 3) + 2] = combinedIds.get(idx).byteValue();
                            launchData[(idx * 3) + 3] = 0;
                            launchData[(idx * 3) + 4] = headerIds.contains(combinedIds.get(idx)) ? (byte) 1 : 0;
                        }
                        BleCommands.sendCommand(handler.bleManager, 0x3f, null, launchData, false);
                        // A second command, type 7, carries 1 when the header extra had at least
                        // one byte and 0 when it was empty.
                        BleCommands.sendCommand(handler.bleManager, 0x3f, null, new byte[]{7, (byte) (headerData.length > 0 ? 1 : 0)}, false);
                    }
                }
                break;
            }
            case 3: {
                // needSaveProfile only matters in the final else branch, where it adds a
                // sendDeviceInfo call before the preference sync.
                boolean manual = intent.getBooleanExtra("needSaveProfile", false);
                if (serviceHolder.service.bleManager != null && serviceHolder.service.bleManager.protocolHandler != null) {
                    // The "Only" flags are tested in this fixed order and the first true one wins.
                    // For example, a true incomingCallVibrationOnly runs sendPreferredSchedule
                    // even if other flags are also set.
                    if (intent.getBooleanExtra("incomingCallVibrationOnly", false)) {
                        serviceHolder.service.bleManager.protocolHandler.sendPreferredSchedule();
                    } else if (intent.getBooleanExtra("disconnectVibrationOnly", false)) {
                        serviceHolder.service.bleManager.protocolHandler.sendSmartAlarm();
                    } else if (intent.getBooleanExtra("goalOnly", false)) {
                        serviceHolder.service.bleManager.protocolHandler.sendIdleAlert();
                    } else if (intent.getBooleanExtra("alarmVibrationOnly", false)) {
                        serviceHolder.service.bleManager.protocolHandler.requestDataSync();
                    } else if (intent.getBooleanExtra("idleAlertOnly", false)) {
                        serviceHolder.service.bleManager.protocolHandler.sendAlarmsToBand();
                    } else {
                        if (manual) {
                            serviceHolder.service.bleManager.protocolHandler.sendDeviceInfo();
                        }
                        UserPreferences pref = UserPreferences.getInstance(serviceHolder.service.getApplicationContext());
                        // In the full sync path, the sync mode is sent with the stored wear
                        // location before syncPreferences, after the optional device info.
                        serviceHolder.service.bleManager.protocolHandler.sendSyncMode(pref.getWearLocation());
                        serviceHolder.service.bleManager.protocolHandler.syncPreferences();
                    }
                }
                break;
            }
            case 4: {
                if (serviceHolder.service.bleManager.protocolHandler instanceof BandSyncCommandHandler) {
                    BandSyncCommandHandler deviceHandler = (BandSyncCommandHandler) serviceHolder.service.bleManager.protocolHandler;
                    // Contacts are sent only when module 0x14 is a ContactListHandler and the list
                    // extra is present.
                    BleCommandHandler module = deviceHandler.getModule(0x14);
                    if (module instanceof ContactListHandler) {
                        List<ContactInfo> contacts = intent.getParcelableArrayListExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        if (contacts != null) {
                            ContactListHandler handler = (ContactListHandler) module;
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            int total = contacts.size();
                            // Contacts beyond handler.maxContacts are dropped from the end. A list
                            // of 12 with a limit of 10 sends the first 10.
                            int count = Math.min(contacts.size(), handler.maxContacts);
                            try {
                                // Layout is type byte 0x07, then the encoded count, then for each
                                // contact its UTF-8 name, a zero byte, its UTF-8 phone and another
                                // zero byte.
                                buffer.write(0x07);
                                buffer.write(AppUtils2.encodeCount(count));
                                for (int idx = 0; idx < count; idx++) {
                                    ContactInfo info = contacts.get(idx);
                                    // A null or empty name or phone writes no bytes, only its zero
                                    // terminator. Example: name "ab" with an empty phone becomes
                                    // 61 62 00 00.
                                    boolean isNameEmpty = info.name == null || info.name.isEmpty();
                                    if (!isNameEmpty) {
                                        buffer.write(info.name.getBytes(StandardCharsets.UTF_8));
                                    }
                                    buffer.write(0);
                                    boolean isPhoneEmpty = info.phone == null || info.phone.isEmpty();
                                    if (!isPhoneEmpty) {
                                        buffer.write(info.phone.getBytes(StandardCharsets.UTF_8));
                                    }
                                    buffer.write(0);
                                }
                            } catch (Exception e) {
                                // If writing fails, the task returns before sending, so a partial
                                // contact list never reaches the band.
                                return;
                            }
                            BleCommands.sendCommand(handler.bleManager, 0x14, null, buffer.toByteArray(), false);
                        }
                    }
                }
                break;
            }
            case 5: {
                // Only bleManager is null-checked here. protocolHandler is dereferenced directly,
                // so it must already be set when a reminder extra is present.
                if (serviceHolder.service.bleManager != null) {
                    Reminder reminder = intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    if (reminder != null) {
                        serviceHolder.service.bleManager.protocolHandler.sendEventReminder(reminder);
                    }
                }
                break;
            }
            case 6: {
                if (serviceHolder.service.bleManager != null) {
                    // Same extra key as the reminder command, but here the parcel is handed to
                    // sendTimeSettings instead.
                    Reminder timeSettings = intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    if (timeSettings != null) {
                        serviceHolder.service.bleManager.protocolHandler.sendTimeSettings(timeSettings);
                    }
                }
                break;
            }
            case 7: {
                // The byte extra is signed, so values 128 to 255 read as negative. Those, like the
                // default 0, fail the slotId > 0 test and send nothing.
                byte slotId = intent.getByteExtra("4436627f-408a-43f1-a12b-983c5b501c01", (byte) 0);
                if (serviceHolder.service.bleManager.protocolHandler instanceof BandSyncCommandHandler && slotId > 0) {
                    BandSyncCommandHandler deviceHandler = (BandSyncCommandHandler) serviceHolder.service.bleManager.protocolHandler;
                    BleCommandHandler module = deviceHandler.getModule(0x26);
                    if (module instanceof ProfileListPacketHandler) {
                        ProfileListPacketHandler handler = (ProfileListPacketHandler) module;
                        // The two-byte command for module 0x26 is 3 followed by the slot id.
                        BleCommands.send(handler.bleManager, 0x26, new byte[]{3, slotId});
                    }
                }
                break;
            }
            case 8: {
                if (serviceHolder.service.bleManager.protocolHandler instanceof BandSyncCommandHandler) {
                    BandSyncCommandHandler deviceHandler = (BandSyncCommandHandler) serviceHolder.service.bleManager.protocolHandler;
                    BleCommandHandler module = deviceHandler.getModule(0x26);
                    if (module instanceof ProfileListPacketHandler) {
                        ProfileListPacketHandler handler = (ProfileListPacketHandler) module;
                        ItemContainer container = intent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        if (container != null) {
                            // container.flag picks the list mode. Only 1, 2 and 3 continue, and
                            // only when the item list is non-empty.
                            byte mode = container.flag;
                            ArrayList<ParcelableItem> items = container.items;
                            boolean addMissing = mode == 1;
                            boolean resetList = mode == 2;
                            if (mode == 1 || mode == 2 || mode == 3) {
                                if (items != null && !items.isEmpty()) {
                                    // In mode 1 an item with key "00000013" is appended if none
                                    // exists. Because items is the same list as container.items,
                                    // the later loops see the added item.
                                    if (addMissing) {
                                        boolean hasDefault = false;
                                        for (ParcelableItem item : items) {
                                            if (item.key.equals("00000013")) {
                                                hasDefault = true;
                                                break;
                                            }
                                        }
                                        if (!hasDefault) {
                                            container.items.add(new ParcelableItem(container, "00000013"));
                                        }
                                    }
                                    // In mode 2 with more than 10 visible items, qualifying items
                                    // are those with key "00000013" or with enabled set. The
                                    // pre-increment makes the 10th qualifying item and every later
                                    // one land in overflow, so 12 qualifying items collect the
                                    // 10th, 11th and 12th.
                                    if (resetList && container.getVisibleItems().size() > 10) {
                                        List<ParcelableItem> overflow = new ArrayList<>();
                                        int visible = 0;
                                        for (ParcelableItem item : items) {
                                            if (("00000013".equals(item.key) || item.enabled) && ++visible >= 10) {
                                                overflow.add(item);
                                            }
                                        }
                                        // The collected items get enabled set to true only after
                                        // the scan finishes, so the count in the loop above is not
                                        // affected by these changes.
                                        for (ParcelableItem item : overflow) {
                                            item.enabled = true;
                                        }
                                    }
                                    // Reserves space for each label and note as UTF-8 length plus
                                    // one terminator, counted for every item whether or not its
                                    // version later causes the strings to be written.
                                    int totalPayloadLen = 0;
                                    int payloadLen = items.size();
                                    for (ParcelableItem item : items) {
                                        if (item.label != null) {
                                            totalPayloadLen += item.label.getBytes(StandardCharsets.UTF_8).length + 1;
                                        }
                                        if (item.note != null) {
                                            totalPayloadLen += item.note.getBytes(StandardCharsets.UTF_8).length + 1;
                                        }
                                    }
                                    List<ParcelableItem> sortedItems = container.getVisibleItems();
                                    // Size = 4 header bytes + 12 per item + string bytes. Twelve
                                    // fits an 8-character ASCII key such as "00000013" plus its
                                    // zero byte, the status byte, the index byte and the version
                                    // byte: 8 + 1 + 1 + 1 + 1.
                                    ByteBuffer buffer = ByteBuffer.allocate(4 + (12 * payloadLen) + totalPayloadLen);
                                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                                    buffer.put((byte) 5);
                                    buffer.put(mode);
                                    // The item count goes out as a little-endian 16-bit value
                                    // after the type byte 5 and the mode byte. For example, 3
                                    // items give 03 00.
                                    buffer.putShort((short) payloadLen);
                                    int index = 0;
                                    for (ParcelableItem item : sortedItems) {
                                        // Visible items from getVisibleItems are tagged status 2
                                        // and the others status 1. The list from getVisibleItems
                                        // sets the order and the index values.
                                        byte isVisible = (byte) (item.visible ? 2 : 1);
                                        buffer.put(item.key.getBytes(StandardCharsets.UTF_8));
                                        buffer.put((byte) 0);
                                        buffer.put(isVisible);
                                        buffer.put((byte) index++);
                                        // A zero version writes a single 0 byte and skips label
                                        // and note. Any other version byte is followed by
                                        // whichever of label and note are non-null, each
                                        // terminated by zero.
                                        if (item.version == 0) {
                                            buffer.put((byte) 0);
                                        } else {
                                            buffer.put((byte) item.version);
                                            if (item.label != null) {
                                                buffer.put(item.label.getBytes(StandardCharsets.UTF_8));
                                                buffer.put((byte) 0);
                                            }
                                            if (item.note != null) {
                                                buffer.put(item.note.getBytes(StandardCharsets.UTF_8));
                                                buffer.put((byte) 0);
                                            }
                                        }
                                    }
                                    // Remaining items are sent with type 3
                                    index = 0;
                                    // The second pass writes every item that is neither the
                                    // "00000013" entry nor enabled, with status 3 and its own
                                    // index counter starting again at 0.
                                    for (ParcelableItem item : items) {
                                        if ("00000013".equals(item.key) || item.enabled) continue;
                                        buffer.put(item.key.getBytes(StandardCharsets.UTF_8));
                                        buffer.put((byte) 0);
                                        buffer.put((byte) 3);
                                        buffer.put((byte) index++);
                                        if (item.version == 0) {
                                            buffer.put((byte) 0);
                                        } else {
                                            buffer.put((byte) item.version);
                                            if (item.label != null) {
                                                buffer.put(item.label.getBytes(StandardCharsets.UTF_8));
                                                buffer.put((byte) 0);
                                            }
                                            if (item.note != null) {
                                                buffer.put(item.note.getBytes(StandardCharsets.UTF_8));
                                                buffer.put((byte) 0);
                                            }
                                        }
                                    }
                                    // array() returns the whole backing array, so any reserved
                                    // bytes that were not written are sent as zeros at the end.
                                    BleCommands.send(handler.bleManager, 0x26, buffer.array());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 9: {
                if (serviceHolder.service.bleManager.protocolHandler instanceof BandSyncCommandHandler) {
                    BandSyncCommandHandler syncHandler = (BandSyncCommandHandler) serviceHolder.service.bleManager.protocolHandler;
                    BleCommandHandler module = syncHandler.getModule(0x09);
                    if (module instanceof CardListHandler) {
                        CardListHandler handler = (CardListHandler) module;
                        List<CardItem> items = intent.getParcelableArrayListExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                        if (items != null) {
                            // A maxCards of 0 stops the command entirely. Otherwise the extra list
                            // is truncated in place by clearing its tail sublist.
                            if (handler.maxCards != 0) {
                                if (items.size() > handler.maxCards) {
                                    items.subList(handler.maxCards, items.size()).clear();
                                }
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                buffer.write(0x09);
                                // Layout is type byte 0x09, then the count, which write(int)
                                // stores as its low 8 bits, then for each card: cardId, zero,
                                // variant, zero, enabled as 1 or 0, and a trailing zero.
                                buffer.write(items.size());
                                for (CardItem item : items) {
                                    String first = item.cardId;
                                    String second = item.variant;
                                    try {
                                        buffer.write(first.getBytes(StandardCharsets.UTF_8));
                                        buffer.write(0);
                                        buffer.write(second.getBytes(StandardCharsets.UTF_8));
                                        buffer.write(0);
                                        buffer.write(item.enabled ? 1 : 0);
                                        buffer.write(0);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // On a write error the partly built buffer is dropped and
                                        // nothing is sent.
                                        return;
                                    }
                                }
                                BleCommands.send(handler.bleManager, 0x09, buffer.toByteArray());
                            }
                        }
                    }
                }
                break;
            }
            case 10: {
                int connectionMode = intent.getIntExtra("checkConnected", 0);
                boolean isRetry = intent.getBooleanExtra("fromAlarm", false);
                boolean initChain = intent.getBooleanExtra("completePairingInit", false);
                BaseService service = serviceHolder.service;
                // Runs before any bleManager access in this case, since every following line
                // dereferences the manager without a null check.
                service.ensureBleManager();
                boolean softReset = intent.getBooleanExtra("ca5527f1-c187-4e5c-bc66-af9467be2cf9", false);
                // The same soft-reset extra chooses the rebuildProtocol argument here and, further
                // down, whether the full command-state reset runs.
                if (softReset) {
                    serviceHolder.service.bleManager.rebuildProtocol(true);
                } else {
                    serviceHolder.service.bleManager.rebuildProtocol(false);
                }
                if (initChain) {
                    if (serviceHolder.service.bleManager.protocolHandler != null) {
                        // With completePairingInit, the freshly rebuilt handler is marked busy
                        // before any sync starts.
                        serviceHolder.service.bleManager.protocolHandler.busy = true;
                    }
                }
                BandState props = serviceHolder.service.bleManager.pairingState;
                Context ctx = serviceHolder.service.getApplicationContext();
                props.getClass();
                // Both pairing flags are recomputed on every run of this case, so a later sync
                // sees the current install and link status.
                props.officialAppInstalled = MiFitConflictHelper.isOfficialAppInstalled(ctx, false);
                props.notLinked = BandUtils.isNotLinked(ctx);
                // Mode 1 is a check-only request. It returns without syncing whenever the manager
                // is already enabled, and also when a connection in state 2 began under 10,000 ms
                // ago.
                if (connectionMode == 1) {
                    if (System.currentTimeMillis() - serviceHolder.service.bleManager.lastBandCheckTime < 60000L) {
                        if (serviceHolder.service.bleManager.enabled) {
                            return;
                        }
                    }
                    if (serviceHolder.service.bleManager.enabled) {
                        return;
                    }
                    int currentConnState = serviceHolder.service.bleManager.connectionState;
                    // For a DeviceDataSyncHandler the state becomes 1 or 0 from the call manager's
                    // bound flag. It can never equal 2 here, so the 10-second grace test below
                    // does not apply to that handler.
                    if (serviceHolder.service.bleManager.protocolHandler instanceof DeviceDataSyncHandler) {
                        NotificationSender coord = serviceHolder.service.bleManager.getCallManager();
                        currentConnState = coord.bound ? 1 : 0;
                    }
                    if (currentConnState == 2) {
                        long timeSinceConnect = System.currentTimeMillis() - serviceHolder.service.bleManager.lastConnectTime;
                        if (timeSinceConnect < 10000L) {
                            return;
                        }
                    }
                }
                // All of the reset and sync work is skipped when Bluetooth is off. The check-only
                // guards above still ran first.
                if (BleScanManager.isBluetoothEnabled()) {
                    if (intent.getBooleanExtra("ca5527f1-c187-4e5c-bc66-af9467be2cf9", false)) {
                        BLEManager manager = serviceHolder.service.bleManager;
                        UserPreferences pref = UserPreferences.getInstance(manager.context);
                        ActivitySyncManager.shutdown();
                        manager.protocolHandler.cancelFlag = true;
                        manager.alertState.deviceMode = 0;
                        manager.retryCounter = 0;
                        BandState state = manager.pairingState;
                        // Integer.MIN_VALUE sets the last result to a value distinct from any
                        // small status code, and the features and channel are re-derived from
                        // stored preferences rather than kept from the last session.
                        state.lastResult = Integer.MIN_VALUE;
                        state.features = ParsedRecord.parse(pref.getDeviceFeatureB());
                        state.channel = ValueNormalizer.normalize(pref.getDeviceChannelB());
                        state.pendingPayload = null;
                        // The pending command, sender and sequence counter live in static
                        // BleCommands fields. Replacing them under its lock keeps other senders
                        // from seeing a half-reset state. The finally block releases the lock even
                        // if construction throws.
                        ReentrantLock lock = BleCommands.LOCK;
                        lock.lock();
                        try {
                            BleCommands.pendingCommand = null;
                            BleCommands.commandSender = new BleCommandSender();
                            BleCommands.sequence.set(0);
                        } finally {
                            lock.unlock();
                        }
                        if (state.cache != null) state.cache.clear();
                        // cacheMap is cleared while holding cacheLock, the same monitor other
                        // users of that map are expected to take.
                        synchronized (state.cacheLock) {
                            if (state.cacheMap != null) state.cacheMap.clear();
                        }
                        state.keys.clear();
                    }
                    // Stamped before startSync so the 60-second check in mode 1 measures from this
                    // attempt.
                    serviceHolder.service.bleManager.lastBandCheckTime = System.currentTimeMillis();
                    serviceHolder.service.bleManager.startSync(true);
                }
                break;
            }
            case 11: {
                String newMessage = intent.getStringExtra("message");
                // A null message extra is passed through unchanged. The second argument is fixed
                // to false.
                serviceHolder.service.sendBroadcastUpdate(newMessage, false);
                break;
            }
            case 12: {
                int[] dataTypes = intent.getIntArrayExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                // The requested data types are sent only to an enabled manager. A missing array or
                // an idle manager makes the command a no-op.
                if (dataTypes != null && serviceHolder.service.bleManager != null && serviceHolder.service.bleManager.enabled) {
                    serviceHolder.service.bleManager.protocolHandler.sendActivityRequests(dataTypes);
                }
                break;
            }
            case 13: {
                UserPreferences pref = UserPreferences.getInstance(serviceHolder.service.getApplicationContext());
                // Upload runs only when isMiBandVersion6 is true and both the manager and the
                // protocol handler exist.
                if (pref != null && pref.isMiBandVersion6() && serviceHolder.service.bleManager != null && serviceHolder.service.bleManager.protocolHandler != null) {
                    serviceHolder.service.bleManager.setPollingEnabled(true);
                    Uri url = intent.getParcelableExtra("firmwareFile");
                    boolean force = intent.getBooleanExtra("forceValidFirmware", false);
                    boolean useV1 = intent.getBooleanExtra("alternativeMethod", false);
                    boolean useV2 = intent.getBooleanExtra("alternativeMethod2", false);
                    // Both method flags are persisted before the upload starts, and the second one
                    // also switches the manager's keep-alive.
                    pref.setFirmwareAlternativeMethod(useV1);
                    pref.setFirmwareAlternativeMethod2(useV2);
                    serviceHolder.service.bleManager.keepAliveEnabled = useV2;
                    if (pref.isSpecialBand()) {
                        boolean localMode = serviceHolder.service.bleManager.protocolHandler instanceof DeviceDataSyncHandler;
                        // For special bands the file goes through startSync with type 0: directly
                        // on a DeviceDataSyncHandler, or otherwise through the call manager's
                        // appModel if that model exists.
                        if (localMode) {
                            ((DeviceDataSyncHandler) serviceHolder.service.bleManager.protocolHandler).startSync(0, url, true);
                        } else if (serviceHolder.service.bleManager.protocolHandler != null && serviceHolder.service.bleManager.hasCallManager() && serviceHolder.service.bleManager.getCallManager().appModel != null) {
                            serviceHolder.service.bleManager.getCallManager().appModel.startSync(0, url, true);
                        }
                    } else if (force) {
                        // The resource type comes from an index byte that defaults to 127. That
                        // value indexes ResourceType.values() directly, so the sender must supply
                        // an index within the enum's range.
                        int idx = intent.getByteExtra("forceValidFirmwareType", (byte) 127);
                        ResourceType type = ResourceType.values()[idx];
                        serviceHolder.service.bleManager.protocolHandler.uploadFile(
                                url, useV1, useV2, true, type
                        );
                    } else {
                        // A normal upload passes false for the forced flag together with
                        // ResourceType.UNKNOWN.
                        serviceHolder.service.bleManager.protocolHandler.uploadFile(
                                url, useV1, useV2, false, ResourceType.UNKNOWN
                        );
                    }
                }
                break;
            }
            case 14: {
                UserPreferences pref = UserPreferences.getInstance(serviceHolder.service.getApplicationContext());
                if (pref != null && pref.isMiBandVersion6() && serviceHolder.service.bleManager != null && serviceHolder.service.bleManager.protocolHandler != null) {
                    int slotIndex = intent.getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", 0);
                    // Two unrelated upload routes share this case. Both require the cached file
                    // from FirmwareStorage.getCacheFile and report a missing file through the same
                    // action.
                    boolean isUserApp = pref.isKnownBandSource();
                    if (isUserApp) {
                        Context ctx = serviceHolder.service.bleManager.context;
                        BandState props = serviceHolder.service.bleManager.pairingState;
                        File cacheFile = FirmwareStorage.getCacheFile(ctx);
                        if (!cacheFile.exists()) {
                            AppUtils2.sendAction(ctx, "2c1cdc19-8e2f-46c2-9d53-05832e1c0240");
                        } else {
                            try {
                                File tempFile = FirmwareStorage.prepareAgpsFile(ctx);
                                // Slot indexes of 2 and above need a FirmwareState stored under
                                // key 0x42 in the pairing state. Without one the task returns
                                // silently.
                                if (slotIndex >= 2) {
                                    if (!props.containsKey(0x42)) {
                                        return;
                                    }
                                    FirmwareState state = (FirmwareState) props.get(0x42);
                                    if (state == null) return;
                                    OldVersionsController controller = new OldVersionsController(
                                            serviceHolder.service.bleManager, tempFile, state, ctx, 1, false
                                    );
                                    // The controller is attached to the state before the start
                                    // command goes out, so replies arriving after the send can
                                    // find it.
                                    state.controller = controller;
                                    int fileSize = (int) tempFile.length();
                                    // Start command is type 3 followed by the file size as a
                                    // little-endian int. A size of 1000 (0x3E8) gives 03 E8 03 00
                                    // 00. Files of 2 GB or more overflow the int cast.
                                    byte[] launchData = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte) 3).putInt(fileSize).array();
                                    BleCommands.sendCommand(state.bleManager, 0x42, null, launchData, false);
                                } else {
                                    FirmwareStorage.downloadFirmware(
                                            serviceHolder.service.bleManager, tempFile, null
                                    );
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils2.sendAction(ctx, "2c1cdc19-8e2f-46c2-9d53-05832e1c0240");
                            }
                        }
                    } else {
                        BLEManager manager = serviceHolder.service.bleManager;
                        Context ctx = manager.context;
                        File cacheFile = FirmwareStorage.getCacheFile(ctx);
                        if (!cacheFile.exists()) {
                            AppUtils2.sendAction(ctx, "2c1cdc19-8e2f-46c2-9d53-05832e1c0240");
                        } else {
                            Uri contentUri = GenericFileProvider.getUriForFile(ctx, cacheFile);
                            InputStream stream = null;
                            boolean streamVerified = false;
                            try {
                                stream = ctx.getContentResolver().openInputStream(contentUri);
                                // The cache file is reopened through its content URI and checked
                                // for readability. Both a failed open and an unreadable stream
                                // lead to the same error action.
                                streamVerified = AppUtils2.isReadable(stream);
                            } catch (Exception e) {
                                e.printStackTrace();
                                streamVerified = false;
                            }
                            if (!streamVerified) {
                                AppUtils2.sendAction(ctx, "2c1cdc19-8e2f-46c2-9d53-05832e1c0240");
                            } else {
                                try {
                                    FirmwareLoader loader = new FirmwareLoader(manager, cacheFile);
                                    ArrayList segments = loader.loadFirmwareFiles();
                                    // An empty segment list sends no notification and starts
                                    // nothing. Otherwise the segment count is broadcast before
                                    // item 0 is started.
                                    if (segments.size() != 0) {
                                        Intent notifyIntent = AppUtils2.createIntent("0bbb983e-5879-44b7-8138-52ed698d4eba");
                                        notifyIntent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", segments.size());
                                        AppUtils2.sendIntent(ctx, notifyIntent);
                                        FirmwareStorage.startItem(0, manager, segments);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Polling is switched off again on failure, undoing the enable
                                    // done at the start of the upload path.
                                    manager.setPollingEnabled(false);
                                    AppUtils2.sendAction(ctx, "4e6f2413-e4bb-4340-8cb3-644164e5edae");
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 15: {
                UserPreferences pref = UserPreferences.getInstance(serviceHolder.service.getApplicationContext());
                // Unlike the upload command, this case does no version or null checks before
                // enabling polling on the manager.
                serviceHolder.service.bleManager.setPollingEnabled(true);
                boolean force = intent.getBooleanExtra("forceValidFirmware", false);
                boolean useV1 = intent.getBooleanExtra("alternativeMethod", false);
                boolean useV2 = intent.getBooleanExtra("alternativeMethod2", false);
                pref.setFirmwareAlternativeMethod(useV1);
                pref.setFirmwareAlternativeMethod2(useV2);
                serviceHolder.service.bleManager.keepAliveEnabled = useV2;
                if (pref.isSpecialBand()) {
                    boolean localMode = serviceHolder.service.bleManager.protocolHandler instanceof DeviceDataSyncHandler;
                    // Same routing as the special-band upload, but with sync type 2 and no file
                    // URI.
                    if (localMode) {
                        ((DeviceDataSyncHandler) serviceHolder.service.bleManager.protocolHandler).startSync(2, null, true);
                    } else if (serviceHolder.service.bleManager.protocolHandler != null && serviceHolder.service.bleManager.hasCallManager() && serviceHolder.service.bleManager.getCallManager().appModel != null) {
                        serviceHolder.service.bleManager.getCallManager().appModel.startSync(2, null, true);
                    }
                }
                break;
            }
            case 16: {
                // Polling is turned off first, whether or not an install is queued afterwards.
                serviceHolder.service.bleManager.setPollingEnabled(false);
                boolean fromWebView = intent.getBooleanExtra("b2df8fc7-e703-4b20-abd5-186b860012b1", false);
                UserPreferences pref = UserPreferences.getInstance(serviceHolder.service.getApplicationContext());
                // Installs are queued only outside watchface developer mode, when the b2df… flag
                // is false and the 8eab… flag is true.
                if (!pref.isWatchfaceDeveloperMode() && !fromWebView) {
                    boolean isMiDevice = intent.getBooleanExtra("8eab4f68-627c-40cd-be99-0ac484c8b733", false);
                    if (isMiDevice) {
                        Uri sourceFile = intent.getParcelableExtra("file");
                        String wsId = intent.getStringExtra("2d4eb4be-64bf-4b62-8d84-5a86b6ca891d");
                        String version = intent.getStringExtra("38d43343-e669-478b-9ca1-e53b43bde3a6");
                        boolean forceInstall = intent.getBooleanExtra("f3badd8b-7384-4968-b796-fd7fc5675c72", false);
                        Watchface meta = intent.getParcelableExtra("watchface");
                        InputStream stream = FileUtils2.openUriStream(serviceHolder.service.getApplicationContext(), sourceFile);
                        if (stream != null) {
                            // The content hash both identifies the file and forms the "wf_"
                            // preference key. A null stream or a null hash ends the command
                            // without installing.
                            String streamHash = LogEncoder.digest(stream);
                            if (streamHash != null) {
                                Context appCtx = serviceHolder.service.getApplicationContext();
                                // Skip watchfaces whose hash is already marked in the service preferences
                                boolean isDuplicate = appCtx != null
                                        && appCtx.getSharedPreferences("mibandservice", 0).getBoolean("wf_" + streamHash, false);
                                if (!isDuplicate) {
                                    // The install runs later on the service's background executor,
                                    // with this task passed along and the forceInstall flag
                                    // carried with it.
                                    serviceHolder.service.executeBackground(new WatchfaceInstallTask(this, forceInstall, streamHash,
                                            meta, sourceFile, wsId, version
                                    ));
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 17: {
                double weight = intent.getDoubleExtra("weightLast", 0);
                // Zero, negative or missing weights are ignored. A stored value is narrowed to a
                // float.
                if (weight > 0) {
                    SharedPreferences.Editor editor = serviceHolder.service.getApplicationContext().getSharedPreferences("mibandservice", 0).edit();
                    editor.putFloat("weightLast", (float) weight);
                    editor.apply();
                }
                break;
            }
            case 18: {
                Context ctx = serviceHolder.service;
                double value = intent.getDoubleExtra("value", 0);
                if (value > 0) {
                    SharedPreferences.Editor editor = ctx.getApplicationContext().getSharedPreferences("mibandservice", 0).edit();
                    editor.putFloat("weightLast", (float) value);
                    editor.apply();
                    UserPreferences pref = UserPreferences.getInstance(ctx.getApplicationContext());
                    if (pref != null && pref.isMiBandVersion6()) {
                        // Besides the float copy, the profile weight is set to the rounded integer
                        // when isMiBandVersion6 is true. Example: 72.6 is stored as 72.6f and set
                        // as 73.
                        pref.setWeightFromDouble((int) Math.round(value));
                    }
                }
                break;
            }
            case 19: {
                saveWorkoutData();
                break;
            }
            case 20: {
                startWorkoutSync();
                break;
            }
            case 21: {
                int langId = intent.getIntExtra("lang", -1);
                // Default -1 means no language change. The notification is still sent afterwards
                // if the band is enabled.
                if (langId > -1) {
                    UserPreferences pref = UserPreferences.getInstance(serviceHolder.service.getApplicationContext());
                    pref.setAmazfitLang(langId);
                }
                if (serviceHolder.service.bleManager != null && serviceHolder.service.bleManager.enabled) {
                    serviceHolder.service.bleManager.protocolHandler.sendShowNotification(true);
                } else {
                    Intent errIntent = AppUtils2.createIntent("712a6a23-f69c-4cf5-8a86-a468d9f4e428");
                    errIntent.putExtra("message", serviceHolder.service.getString(R.string.failed));
                    AppUtils2.sendIntent(serviceHolder.service.getApplicationContext(), errIntent);
                }
                break;
            }
            case 22: {
                applyTimeExtra();
                break;
            }
            case 23: {
                resetActivityData();
                break;
            }
            case 24: {
                updateMusicState();
                break;
            }
            case 25: {
                logAnalyticsEvent();
                break;
            }
            case 26: {
                refreshDevice();
                break;
            }
            case 27: {
                sendDataArray();
                break;
            }
            case 28: {
                sendTypeCommand();
                break;
            }
            default: {
                BaseService service = serviceHolder.service;
                boolean initOnly = intent.getBooleanExtra("onlyInit", false);
                boolean resetTimer = intent.getBooleanExtra("resetInit", false);
                boolean forceSync = intent.getBooleanExtra("force", false);
                if (!initOnly) {
                    // onlyInit skips the immediate sync but still lets the schedule below run.
                    service.syncGoogleFit(forceSync);
                }
                if (resetTimer) {
                    // resetInit zeroes the stored nextAutoGFitSyncTime before scheduleGFitSync is
                    // called.
                    ColorMath.putLong(service.getApplicationContext().getSharedPreferences("mibandservice", 0), "nextAutoGFitSyncTime", 0);
                }
                service.scheduleGFitSync();
                break;
            }
        }
    }

    /**
     * Builds a workout record from the intent's start and end times and passes it to the manager's
     * data cache.
     */
    private void saveWorkoutData() {
        int sportType = intent.getIntExtra("type", 0);
        long rawStartTime = intent.getLongExtra("startDateTime", 0);
        long rawEndTime = intent.getLongExtra("endDateTime", 0);
        boolean isCustomCm = intent.getBooleanExtra("stepLengthEnabled", false);
        double stepLengthRatio = intent.getDoubleExtra("stepLength", 0);
        WorkoutHelper helper = WorkoutHelper.getInstance();
        BLEManager wearDevice = serviceHolder.service.bleManager;
        helper.getClass();
        Context ctx = wearDevice.context;
        // A missing context or a zero start or end time ends the method before anything is stored.
        if (ctx == null || rawStartTime == 0 || rawEndTime == 0) return;
        UserPreferences pref = UserPreferences.getInstance(ctx);
        Workout endTransaction = new Workout(sportType, rawStartTime, rawEndTime, 0, 0);
        // Heart rate, average heart rate and steps are computed from stored data first, because
        // the distance below is derived from the step count.
        endTransaction.calculateHeart(ctx);
        endTransaction.calculateHeartAvg(ctx);
        endTransaction.calculateSteps(ctx);
        int stepsSport = endTransaction.getStepsOnly();
        int dist = StepsHelper2.workoutStepsToDistance(stepsSport, pref, endTransaction);
        endTransaction.setDistance(dist);
        endTransaction.calcSaveCalories(ctx);
        if (isCustomCm) {
            // With a custom step length, distance is recalculated from the given ratio after the
            // default step-based distance has been set.
            endTransaction.calcCustomStepLengthDistance(ctx, stepLengthRatio);
        }
        DataSyncReceiver cache = wearDevice.dataCache;
        cache.processIncomingRecord(ContentProviderDB.wrapParcelable(endTransaction));
        Handler uiHandler = new Handler(ctx.getMainLooper());
        // The battery task is posted to the main looper 400 ms later, so it runs on the UI thread
        // after this method has returned.
        uiHandler.postDelayed(new DelayedBatteryTask(sportType, ctx), 400);
    }

    private void startWorkoutSync() {
        boolean silentMode = intent.getBooleanExtra("silent", false);
        boolean miFitFormat = intent.getBooleanExtra("miFitMode", false);
        UserPreferences pref = UserPreferences.getInstance(serviceHolder.service.getApplicationContext());
        boolean bandActive = serviceHolder.service.bleManager != null && serviceHolder.service.bleManager.enabled;
        // With no enabled band, nothing is requested. The failure message is shown only when the
        // silent flag is false.
        if (!bandActive) {
            if (!silentMode) {
                Intent msg = AppUtils2.createIntent("712a6a23-f69c-4cf5-8a86-a468d9f4e428");
                msg.putExtra("message", serviceHolder.service.getString(R.string.failed));
                AppUtils2.sendIntent(serviceHolder.service.getApplicationContext(), msg);
            }
            return;
        }
        long lastSync = intent.getLongExtra("startSync", 0);
        boolean autoMode;
        // A startSync of 0 means auto mode: it starts from the last stored device sync time, or
        // seven days earlier (604,800,000 ms) when none is stored.
        if (lastSync == 0) {
            autoMode = true;
            lastSync = PrefsHelper.getLastWorkoutSyncDevice(serviceHolder.service.getApplicationContext());
            if (lastSync == 0) {
                long newEpoch = System.currentTimeMillis();
                lastSync = newEpoch - (7 * 24 * 60 * 60 * 1000L);
            }
        } else {
            if (miFitFormat) {
                TimeZone tz = Calendar.getInstance().getTimeZone();
                int savings = tz.getDSTSavings();
                // getDSTSavings is the zone's daylight-saving amount and does not depend on
                // today's date. In a zone with one-hour DST, 3,600,000 ms is subtracted
                // year-round; zones without DST subtract 0.
                lastSync -= savings;
            }
            // The band-side start time is set only when isEverestOrStratos is true, and only for
            // an explicit start time.
            if (pref.isEverestOrStratos()) {
                WorkoutParser.lastWorkoutStart = 0;
                SyncTask notifier = serviceHolder.service.bleManager.protocolHandler;
                notifier.getClass();
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(lastSync);
                int year = cal.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so 1 is added to send months 1 to 12.
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DAY_OF_MONTH);
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int min = cal.get(Calendar.MINUTE);
                int sec = cal.get(Calendar.SECOND);
                BLEManager ble = notifier.bleManager;
                int tzOffset = CalendarZone.encodeTimeZoneCode(ble.context, cal);
                // Nine bytes: 0x04, the year split into a low and a high byte, then month, day,
                // hour, minute and second as single bytes, and the encoded time-zone code last.
                byte[] command = {0x04, (byte) (year & 0xff), (byte) ((year >> 8) & 0xff), (byte) month, (byte) day, (byte) hour, (byte) min, (byte) sec, (byte) tzOffset};
                try {
                    // A failed write is only logged. The sync request further down still proceeds.
                    ble.writeCharacteristic(ble.getCharacteristic(BleUuids.uuid13), command);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // An explicit start time never runs silently or in auto mode
            silentMode = false;
            autoMode = false;
        }
        Intent status = AppUtils2.createIntent("712a6a23-f69c-4cf5-8a86-a468d9f4e428");
        status.putExtra("message", serviceHolder.service.getString(R.string.workouts_sync_started));
        AppUtils2.sendIntent(serviceHolder.service.getApplicationContext(), status);
        // DeviceDataSyncHandler bands use the request-and-wait route unless isEverestOrStratos is
        // true. Those handlers fall through to the SyncTaskRunnable branch.
        boolean isWearOSMode = serviceHolder.service.bleManager.protocolHandler instanceof DeviceDataSyncHandler;
        if (isWearOSMode && !pref.isEverestOrStratos()) {
            DeviceDataSyncHandler wearHandler = (DeviceDataSyncHandler) serviceHolder.service.bleManager.protocolHandler;
            wearHandler.getClass();
            ApplicationMC app = ApplicationMC.instance;
            long now = System.currentTimeMillis();
            CallbackDispatcher cipher = StringConstants.cipher;
            TransportTarget sportTarget = new TransportTarget(1);
            String dbPath = sportTarget.toString();
            Uri dbUri = Uri.parse(dbPath);
            byte[] blank = StringConstants.blankFirst;
            Object placeholder = new Object();
            wearHandler.postRequest(dbUri, now, blank, placeholder);
            // The SPORT request spans from lastSync to the current time, and is issued after the
            // placeholder request to the TransportTarget(1) URI.
            wearHandler.requestAndWait(SyncType.SPORT, now, lastSync);
        } else if (serviceHolder.service.bleManager.protocolHandler != null) {
            BandDataHandler handler = serviceHolder.service.bleManager.protocolHandler;
            long explicitSync = intent.getLongExtra("startSync", 0);
            // manualFlag comes from the raw extra, so an explicit start time counts as manual even
            // after the adjustments above.
            boolean manualFlag = explicitSync > 0;
            // silentMode was forced to false for explicit start times, so only auto-mode silent
            // requests or continueSync set this flag.
            boolean doContinue = silentMode || intent.getBooleanExtra("continueSync", false);
            SyncTaskRunnable task = new SyncTaskRunnable(this, handler, autoMode, lastSync, manualFlag, doContinue);
            handler.executeOnCallThread(task);
        }
    }

    private void applyTimeExtra() {
        long syncTime = intent.getLongExtra("value", 0);
        if (syncTime != 0) {
            // A zero value leaves the stored sync time unchanged. The third argument is fixed to
            // true.
            PrefsHelper.setLastWorkoutSyncDevice(serviceHolder.service.getApplicationContext(), syncTime, true);
        }
    }

    private void resetActivityData() {
        if (serviceHolder.service.bleManager != null) {
            AppUtils2.showStatus(serviceHolder.service.getApplicationContext(), 0, serviceHolder.service.getString(R.string.loading));
            // The band clock is set two days back (2 * 86,400,000 = 172,800,000 ms). After a 3 s
            // wait, syncTime sends the real time again.
            long rewindMs = 86400L * 2 * 1000;
            long effdt = System.currentTimeMillis() - rewindMs;
            serviceHolder.service.bleManager.protocolHandler.sendCurrentTime(effdt);
            try {
                // Interruption is ignored, so the time restore still runs even if the wait is cut
                // short.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
            }
            serviceHolder.service.bleManager.protocolHandler.syncTime();
            // onlyBand defaults to true, so local step data is cleared only when the sender passes
            // false.
            boolean bandOnly = intent.getBooleanExtra("onlyBand", true);
            if (!bandOnly) {
                DataSyncReceiver db = serviceHolder.service.bleManager.dataCache;
                db.getClass();
                QueryBuilder qb = new QueryBuilder();
                // Selects activity rows through a filter on the current formatted time and zeroes
                // their steps one by one, saving each back.
                qb.addFilter(AppUtils2.formatDateTime(System.currentTimeMillis()), "timestamp");
                List<ActivityData> activities = qb.query(ActivityData.class);
                for (ActivityData activity : activities) {
                    activity.setSteps((short) 0);
                    ModelStore.getInstance().saveOne(activity);
                }
                QueryBuilder qb2 = new QueryBuilder();
                qb2.addFilter(AppUtils2.formatDateTime(System.currentTimeMillis()), "dateTime");
                List<StepsData> steps = qb2.query(StepsData.class);
                // Step rows are deleted rather than zeroed, and then the day's cached steps, the
                // stored steps and the daily total are all set to zero.
                ModelStore.getInstance().deleteAll(steps);
                db.clearDaySteps(System.currentTimeMillis());
                AppStateStore.getInstance().saveSteps(serviceHolder.service.getApplicationContext(), 0, false);
                Context appCtx = serviceHolder.service.getApplicationContext();
                Date today = new Date();
                long dayStart = today.getTime();
                PrefsHelper.saveDailySteps(dayStart, 0, appCtx);
                AppUtils2.sendAction(serviceHolder.service.getApplicationContext(), "60bbfa90-a632-4424-b241-c968d4e8e9ec");
            }
            AppUtils2.showStatus(serviceHolder.service.getApplicationContext(), 0, serviceHolder.service.getString(R.string.done));
        }
    }

    private void updateMusicState() {
        UserPreferences pref = UserPreferences.getInstance(serviceHolder.service.getApplicationContext());
        // Requires shouldShowWorkoutCard or isBipFiveVariantBand, and then an enabled manager.
        boolean qualifies = pref.shouldShowWorkoutCard() || pref.isBipFiveVariantBand();
        if (!qualifies) return;
        if (serviceHolder.service.bleManager == null || !serviceHolder.service.bleManager.enabled) return;
        boolean needInit = intent.getBooleanExtra("needInitDevice", false);
        // -999 is the value passed on when a state extra is absent.
        int newState = intent.getIntExtra("state", -999);
        int prevState = intent.getIntExtra("lastState", -999);
        String track = intent.getStringExtra("title");
        String artist = intent.getStringExtra("artist");
        String album = intent.getStringExtra("album");
        long trackLen = intent.getLongExtra("duration", 0);
        long trackPos = intent.getLongExtra("position", 0);
        serviceHolder.service.bleManager.protocolHandler.sendNavigationUpdate(
                needInit, prevState, newState, track, artist, album, trackLen, trackPos
        );
    }

    private void logAnalyticsEvent() {
        BaseService service = serviceHolder.service;
        // An event is logged only when the connection helper and its analytics tracker exist and
        // the event name is non-empty. The bundle may be null and is passed through as it is.
        if (service.connectionHelper != null) {
            Intent msgIntent = intent;
            String eventName = msgIntent.getStringExtra("event");
            Bundle params = msgIntent.getBundleExtra("bundle");
            if (!TextUtils.isEmpty(eventName)) {
                ConnectionHelper helper = service.connectionHelper;
                FirebaseAnalytics tracker = helper.analytics;
                if (tracker != null) {
                    tracker.logEvent(eventName, params);
                }
            }
        }
    }

    private void refreshDevice() {
        if (serviceHolder.service.bleManager == null) return;
        if (serviceHolder.service.bleManager.protocolHandler == null) return;
        boolean force = intent.getBooleanExtra("force", false);
        // The first argument is fixed to 0 and the last to false. Only the force flag comes from
        // the intent.
        serviceHolder.service.bleManager.protocolHandler.sendFileAsync(0, force, false);
    }

    private void sendDataArray() {
        byte cmdType = intent.getByteExtra("type", (byte) 0);
        int[] dataArray = intent.getIntArrayExtra("data");
        // A missing data array, manager or handler ends the command without sending. The type byte
        // defaults to 0.
        if (dataArray == null) return;
        if (serviceHolder.service.bleManager == null) return;
        if (serviceHolder.service.bleManager.protocolHandler == null) return;
        serviceHolder.service.bleManager.protocolHandler.sendPatternCommand(cmdType, true, dataArray);
    }

    private void sendTypeCommand() {
        byte cmdByte = intent.getByteExtra("type", (byte) 0);
        if (serviceHolder.service.bleManager == null) return;
        if (serviceHolder.service.bleManager.protocolHandler == null) return;
        // The type byte, which defaults to 0 when absent, is the only value passed to
        // sendCommandPair.
        serviceHolder.service.bleManager.protocolHandler.sendCommandPair(cmdByte);
    }
}
