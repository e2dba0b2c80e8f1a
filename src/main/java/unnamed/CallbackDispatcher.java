/*
 * Acts as one class that serves many unrelated callback and stream roles, where the int type picks
 * the branch a shared method takes and target holds the object that role works on, cast on each
 * use. The roles include a BLE scanner for older Android versions, Base64 decoding with PBE-keyed
 * decryption, nested protobuf message writing, big-endian byte reading from an InputStream, and
 * jsoup text extraction into a StringBuilder. They also include chart axis labels, billing consume
 * results and several activity or dialog callbacks. getInstance hands out one shared scanner, and
 * startScan registers a callback in the target's set that stopScan later looks up and removes,
 * both under the same lock.
 */
package unnamed;

import com.mc.miband1.ui.watchfaces.builder.WatchfaceBuilder;

import com.google.protobuf.ByteString;

import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.LifecycleOwner;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.zxing.client.android.BeepManager;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.button.ButtonQrCodeActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;
import com.mc.miband1.ui.watchfaces.builder.BuildWatchfaceGalleryActivity;

import java.util.Objects;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;


import no.nordicsemi.android.support.v18.scanner.ScannerService;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

public class CallbackDispatcher implements ErrorHandler, StreamSource2, ValueSetter, ConsumeResponseListener, Callback3, ScanEventListener, OnApplyWindowInsetsListener, IAxisValueFormatter, PayloadListener, FieldSource, ByteInput, ObserverSink, NodeVisitor, CodedBuilder, DataSink, VisitorCallback, StreamSource, OnViewInflatedListener, ShowcaseDismissListener {
    /**
     * Shared kind 1 instance; the constructor leaves its target null, so it only suits methods
     * that never read target.
     */
    public static final CallbackDispatcher sDefault = new CallbackDispatcher(1);
    /**
     * Created lazily by getInstance and read and written only while the class lock is held.
     */
    public static CallbackDispatcher sInstance = null;

    /**
     * Chooses the branch in the switch-based methods and so which class target must hold; a type
     * paired with a target of another class fails with ClassCastException at the cast.
     */
    public final int type;
    public Object target;

    /**
     * Kind 1 gets no target and kind 13 an empty TreeMap; every other kind gets a
     * TaskDispatcher2(18), whose inner set startScan and stopScan use as the registry of running
     * scans and whose object is their lock.
     */
    public CallbackDispatcher(int type) {
        this.type = type;
        switch (type) {
            case 1:
                return;
            case 13:
                this.target = new TreeMap();
                return;
            default:
                this.target = new TaskDispatcher2(18);
                return;
        }
    }

    /**
     * Both the synchronized static method and the inner block lock the class object, so concurrent
     * first calls still create and publish exactly one scanner.
     */
    public static synchronized CallbackDispatcher getInstance() {
        CallbackDispatcher dispatcher;
        synchronized (CallbackDispatcher.class) {
            if (sInstance != null) {
                dispatcher = sInstance;
            } else if (Build.VERSION.SDK_INT >= 26) {
                // API 26+ gets its own scanner implementation
                ScanResultParcel scanRecord = new ScanResultParcel();
                sInstance = scanRecord;
                dispatcher = scanRecord;
            } else {
                // Kind 0 falls into the constructor's default branch and so gets the
                // TaskDispatcher2 scan registry that startScan and stopScan need.
                CallbackDispatcher jellyBeanMr2Dispatcher = new CallbackDispatcher(0);
                sInstance = jellyBeanMr2Dispatcher;
                dispatcher = jellyBeanMr2Dispatcher;
            }
        }
        return dispatcher;
    }

    /**
     * 스캔 필터 빌드
     * 
     * @param list 스캔 필터 목록
     * @return 안드로이드 스캔 필터 형식으로 변환된 스캔 필터 목록
     */
    public static ArrayList buildScanFilters(List list) {
        ArrayList arrayList = new ArrayList();
        for (BleScanFilter scanFilterParcel : (List<BleScanFilter>) list) {
            ScanFilter.Builder builder = new ScanFilter.Builder();
            // Service UUID and manufacturer data are set on every filter, while address, name and
            // service data below are added only when the parcel holds them.
            builder.setServiceUuid(scanFilterParcel.serviceUuid, scanFilterParcel.serviceUuidMask).setManufacturerData(scanFilterParcel.manufacturerId, scanFilterParcel.manufacturerData, scanFilterParcel.manufacturerDataMask);
            String deviceAddress = scanFilterParcel.deviceAddress;
            if (deviceAddress != null) {
                builder.setDeviceAddress(deviceAddress);
            }
            String deviceName = scanFilterParcel.deviceName;
            if (deviceName != null) {
                builder.setDeviceName(deviceName);
            }
            ParcelUuid serviceDataUuid = scanFilterParcel.serviceDataUuid;
            if (serviceDataUuid != null) {
                builder.setServiceData(serviceDataUuid, scanFilterParcel.serviceData, scanFilterParcel.serviceDataMask);
            }
            // One platform ScanFilter per input entry, kept in input order.
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override
    public void onScanStopped(ScanOutcome scanOutcome) {
        ((BarcodeScanHelper) this.target).barcodeView.pause();
        BeepManager beepManager = ((BarcodeScanHelper) this.target).beepManager;
        // Holding the manager's monitor keeps the enabled check and the beep together relative to
        // any other code that locks the same manager.
        synchronized (beepManager) {
            if (beepManager.isBeepEnabled()) {
                beepManager.playBeepSound();
            }
        }
        ((BarcodeScanHelper) this.target).handler.post(new ContinuationTask(7, this, scanOutcome));
    }

    @Override
    public void onFailure(CopyableMarker copyableMarker, IOException e) {
        switch (type) {
            case 2:
                e.printStackTrace();
                return;
            default:
                new Handler(Looper.getMainLooper()).post(new GalleryUpdateTask(this, 0));
                return;
        }
    }

    @Override
    public void setValue(int value) {
        switch (type) {
            case 5:
                IncomingCallHolder callHolder = (IncomingCallHolder) this.target;
                callHolder.activity.ledColor = value;
                callHolder.activity.updateLedPreview();
                return;
            case 6:
                RuleClickListener alarmListener = (RuleClickListener) this.target;
                alarmListener.activity.ledColor = value;
                alarmListener.activity.updateLedPreview();
                return;
            case 17:
                ReminderFragmentHolder reminderHolder = (ReminderFragmentHolder) this.target;
                reminderHolder.activity.ledColor = value;
                reminderHolder.activity.applyColorTheme();
                return;
            default:
                HeartZoneClickListener heartZoneClickListener = (HeartZoneClickListener) this.target;
                UserPreferences.getInstance(heartZoneClickListener.activity.getApplicationContext()).setHeartZone4Color(value);
                // Saving right after setting makes the new color persist beyond the in-memory
                // preferences before the zones are redrawn.
                UserPreferences.getInstance(heartZoneClickListener.activity.getApplicationContext()).savePreferences(heartZoneClickListener.activity.getApplicationContext());
                heartZoneClickListener.activity.updateZoneColors();
                return;
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // The AiCredits object is the lock for pendingConsumeTokens, so the removal cannot
        // interleave with code that adds tokens under the same lock.
        synchronized (((AiCredits) this.target)) {
            HashSet pendingTokens = ((AiCredits) this.target).pendingConsumeTokens;
            if (pendingTokens != null) {
                pendingTokens.remove(purchaseToken);
            }
        }
        // 0 is BillingResponseCode.OK; after a failed consume the purchase stays in the list.
        if (billingResult.getResponseCode() == 0) {
            ArrayList purchases = ((AiCredits) this.target).purchases;
            if (!TextUtils.isEmpty(purchaseToken)) {
                // Walking from the end lets remove(size) drop entries without shifting ones not
                // yet visited; with tokens [A, B, A] and A consumed, index 2 then index 0 go,
                // leaving [B].
                for (int size = purchases.size() - 1; size >= 0; size--) {
                    Purchase purchase = (Purchase) purchases.get(size);
                    if (purchase != null && purchaseToken.equals(purchase.getPurchaseToken())) {
                        purchases.remove(size);
                    }
                }
            }
        }
        // The listener is called on success and on failure alike; only a released AiCredits skips
        // it.
        if (!((AiCredits) this.target).released) {
            ((AiCredits) this.target).listener.onTextEntered(purchaseToken);
        }
    }

    @Override
    public void onResult(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        DialogFragment dialogFragment = (DialogFragment) this.target;
        if (lifecycleOwner != null && dialogFragment.getShowsDialog()) {
            View requireView = dialogFragment.requireView();
            // A view with no parent is set as the dialog's content; without a dialog nothing
            // happens.
            if (requireView.getParent() == null) {
                if (dialogFragment.getDialog() != null) {
                    if (FragmentManager.isLoggingEnabled(3)) {
                        Objects.toString(dialogFragment.getDialog());
                    }
                    dialogFragment.getDialog().setContentView(requireView);
                    return;
                }
                return;
            }
            // A view that already sits in a parent cannot also be the dialog content, so this
            // throws IllegalStateException.
            StringConstantSupplier.throwIllegalState("DialogFragment can not be attached to a container view");
        }
    }

    @Override
    public CodedBuilder asSource() {
        return this;
    }

    /**
     * Decodes the Base64 text and decrypts it with a key derived from the configured secret.
     */
    public String decryptString(String encryptedBase64) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // target must hold CipherParams; input that fails Base64 decoding yields null, not an
        // exception.
        CipherParams params = (CipherParams) this.target;
        byte[] bytes = encryptedBase64.getBytes();
        int length = bytes.length;
        // Every four input characters decode to at most three bytes, so 24 characters reserve 18
        // bytes; the result is trimmed after decoding.
        int capacity = length * 3 / 4;
        byte[] decoded = new byte[capacity];
        int[] table = Base64Tables.decodeTable;
        int index = 0;
        // state counts the digits collected in the current group (0 to 3); 4 means a -2 entry came
        // after two digits and a second is awaited, and 5 means the group is closed.
        int state = 0;
        int outputIndex = 0;
        boolean valid = false;
        int value = 0;

        while (true) {
            endOfInput:
            {
                if (index < length) {
                    if (state == 0) {
                        // Fast path: whole groups of four characters
                        while (true) {
                            int next = index + 4;
                            if (next <= length) {
                                // A negative table entry stays negative after the shift and keeps
                                // the sign bit through the OR, so value < 0 sends any group
                                // holding a non-digit to the one-character path below.
                                value = table[bytes[index] & 0xFF] << 18 | table[bytes[index + 1] & 0xFF] << 12 | table[bytes[index + 2] & 0xFF] << 6 | table[bytes[index + 3] & 0xFF];
                                if (value >= 0) {
                                    decoded[outputIndex + 2] = (byte) value;
                                    decoded[outputIndex + 1] = (byte) (value >> 8);
                                    // The 24 bits go out high byte first, so value 0x414243 yields
                                    // bytes 0x41, 0x42, 0x43.
                                    decoded[outputIndex] = (byte) (value >> 16);
                                    outputIndex += 3;
                                    index = next;
                                    continue;
                                }
                            }
                            // Input consumed exactly by whole groups skips the per-character path
                            // and goes straight to the final check.
                            if (index >= length) {
                                break endOfInput;
                            }
                            break;
                        }
                    }

                    // Per-character path: used for a trailing partial group or a group holding an
                    // entry of -1 or -2.
                    int next = index + 1;
                    int digit = table[bytes[index] & 0xFF];
                    if (state != 0) {
                        if (state == 1) {
                            // -1 entries are passed over in every state; any other negative entry
                            // breaks out of the outer loop with valid still false, so the method
                            // returns null.
                            if (digit >= 0) {
                                value = (value << 6) | digit;
                                state++;
                            } else if (digit != -1) {
                                break;
                            }
                        } else if (state == 2) {
                            if (digit >= 0) {
                                value = (value << 6) | digit;
                                state++;
                            } else if (digit == -2) {
                                decoded[outputIndex] = (byte) (value >> 4);
                                state = 4;
                                outputIndex++;
                            } else if (digit != -1) {
                                break;
                            }
                        } else if (state == 3) {
                            if (digit >= 0) {
                                value = (value << 6) | digit;
                                decoded[outputIndex + 2] = (byte) value;
                                decoded[outputIndex + 1] = (byte) (value >> 8);
                                decoded[outputIndex] = (byte) (value >> 16);
                                outputIndex += 3;
                                state = 0;
                            } else if (digit == -2) {
                                decoded[outputIndex + 1] = (byte) (value >> 2);
                                decoded[outputIndex] = (byte) (value >> 10);
                                outputIndex += 2;
                                state = 5;
                            } else if (digit != -1) {
                                break;
                            }
                        } else if (state == 4) {
                            if (digit == -2) {
                                state++;
                            } else if (digit != -1) {
                                break;
                            }
                        } else if (state == 5) {
                            // After a closed group only -1 entries may follow; anything else makes
                            // the input invalid.
                            if (digit != -1) {
                                break;
                            }
                        }
                    } else if (digit >= 0) {
                        state++;
                        value = digit;
                    } else if (digit != -1) {
                        break;
                    }

                    index = next;
                    continue;
                }
            }

            // Flush the bits left over from an incomplete group
            if (state == 2) {
                decoded[outputIndex] = (byte) (value >> 4);
                outputIndex++;
            } else if (state == 3) {
                decoded[outputIndex] = (byte) (value >> 10);
                decoded[outputIndex + 1] = (byte) (value >> 2);
                outputIndex += 2;
            }
            // A single leftover digit (state 1) or only one -2 after two digits (state 4) cannot
            // form a byte, so such input is invalid.
            valid = state != 1 && state != 4;
            break;
        }

        if (!valid) {
            Logger2.logError("bad base-64");
            return null;
        }

        int decodedLength = outputIndex;
        decoded = Arrays.copyOf(decoded, decodedLength);

        MessageDigest mDigester = MessageDigest.getInstance(params.digestAlgorithm);
        // The key material starts as a digest of the secret, encoded with params.charset.
        mDigester.update(params.secret.getBytes(params.charset));
        byte[] digest = mDigester.digest();

        String result;
        try {
            // The digest becomes ASCII text through ByteEncoder, and that text is the PBE password
            // below.
            result = new String(ByteEncoder.encode(digest), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            Logger2.logException(e);
            return null;
        }

        char[] charArray = result.toCharArray();
        // The password, salt, iteration count and key length all come from params; the derived
        // key's bytes are rewrapped as a key for params.keyAlgorithm.
        Key mCipherKeyTmp = SecretKeyFactory.getInstance(params.keyFactoryAlgorithm).generateSecret(new PBEKeySpec(charArray, params.salt.getBytes(params.charset), params.iterationCount, params.keyLength));
        SecretKeySpec mCipherKey = new SecretKeySpec(mCipherKeyTmp.getEncoded(), params.keyAlgorithm);
        Cipher mCipher = Cipher.getInstance(params.transformation);
        // Mode 2 is Cipher.DECRYPT_MODE; the IV and random source also come from params.
        mCipher.init(2, mCipherKey, params.ivSpec, params.random);

        // The plaintext bytes become a String with the platform default charset.
        return new String(mCipher.doFinal(decoded));
    }

    /**
     * Converts a platform scan result; a result with no scan record gives BleScanRecord.parse a
     * null array.
     */
    public ScanPayload toScanResultData(ScanResult scanResult) {
        byte[] recordBytes = null;
        if (scanResult.getScanRecord() != null) {
            recordBytes = scanResult.getScanRecord().getBytes();
        }
        return new ScanPayload(scanResult.getDevice(), BleScanRecord.parse(recordBytes), scanResult.getRssi(), scanResult.getTimestampNanos());
    }

    /**
     * Registers the callback and starts a platform scan whose results go to the new queue's
     * observer; a second start with the same callback throws IllegalArgumentException.
     */
    public void startScan(List list, ParcelableWeatherSettings scanSettings, CallbackAdapter callback, Handler handler) {
        HandlerBackedQueue handlerBackedQueue;

        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner bluetoothLeScanner = defaultAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            // On Android, getBluetoothLeScanner returns null while Bluetooth is off, so the scan
            // is refused here.
            StringConstantSupplier.throwIllegalState("BT le scanner not available");
            return;
        }

        // Offload support is read once and passed to the queue and to the filter choice below.
        boolean batchingSupported = defaultAdapter.isOffloadedScanBatchingSupported();
        boolean filteringSupported = defaultAdapter.isOffloadedFilteringSupported();
        // Locking the registry object keeps the duplicate check and the add atomic against other
        // startScan and stopScan calls.
        synchronized (this.target) {

            // 하나라도 이미 스캔하고 있다면 오류메세지
            for (BleScanDispatcher dispatcher : (HashSet<BleScanDispatcher>) ((TaskDispatcher2) this.target).target) {
                if (dispatcher.callback == callback || ((dispatcher.callback instanceof WeakCallback) && ((WeakCallback) dispatcher.callback).reference.get() == callback)) {
                    throw new IllegalArgumentException("scanner already started with given callback");
                }
            }
            // The callback is stored behind a WeakCallback, which is why the check above also
            // compares the weak referent with the given callback.
            WeakCallback weakCallback = new WeakCallback(callback);
            handlerBackedQueue = new HandlerBackedQueue(batchingSupported, filteringSupported, list, scanSettings, weakCallback, handler);
            ((HashSet) ((TaskDispatcher2) this.target).target).add(handlerBackedQueue);
        }

        ScanSettings build = buildScanSettings(defaultAdapter, scanSettings, false);
        // Platform filters are passed only when filters exist, the hardware offloads filtering and
        // scanSettings.active is set; otherwise null starts the scan without filters.
        List<ScanFilter> buildScanFilters = (list.isEmpty() || !filteringSupported || !scanSettings.active) ? null : buildScanFilters(list);
        // stopScan must pass this same observer to stop the platform scan.
        bluetoothLeScanner.startScan(buildScanFilters, build, handlerBackedQueue.observer);
    }

    /**
     * Hands the scan to the scanner library's ScannerService: the extras carry the filters,
     * settings and PendingIntent, and EXTRA_START true asks the service to start.
     */
    public void startScanService(List list, ParcelableWeatherSettings scanSettings, Context context, PendingIntent pendingIntent) {
        BluetoothLeScanner bluetoothLeScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            StringConstantSupplier.throwIllegalState("BT le scanner not available");
            return;
        }
        Intent intent = new Intent(context, ScannerService.class);
        // putParcelableArrayListExtra takes an ArrayList, so any List is copied into one.
        intent.putParcelableArrayListExtra("no.nordicsemi.android.support.v18.EXTRA_FILTERS", new ArrayList<>(list));
        intent.putExtra("no.nordicsemi.android.support.v18.EXTRA_SETTINGS", scanSettings);
        intent.putExtra("no.nordicsemi.android.support.v18.EXTRA_PENDING_INTENT", pendingIntent);
        intent.putExtra("no.nordicsemi.android.support.v18.REQUEST_CODE", 10209);
        intent.putExtra("no.nordicsemi.android.support.v18.EXTRA_START", true);
        context.startService(intent);
    }

    /**
     * Removes the callback's registration and stops its queue and platform scan; an unknown
     * callback does nothing.
     */
    public void stopScan(CallbackAdapter callback) {
        if (callback == null) {
            Logger2.logError("callback is null");
            return;
        }
        HandlerBackedQueue handlerBackedQueue;
        synchronized (this.target) {
            // Looked up and removed under the same lock startScan registers with.
            handlerBackedQueue = (HandlerBackedQueue) ((TaskDispatcher2) this.target).findOrRemoveRef(callback);
        }
        if (handlerBackedQueue != null) {
            // The queue is stopped even when no adapter or scanner is available, so its delivery
            // ends while Bluetooth is off.
            handlerBackedQueue.stop();
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothLeScanner bluetoothLeScanner = null;
            if (defaultAdapter != null) {
                bluetoothLeScanner = defaultAdapter.getBluetoothLeScanner();
            }
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(handlerBackedQueue.observer);
            }
        }
    }

    /**
     * Sends the same service intent with EXTRA_START false, the given PendingIntent and the same
     * request code as startScanService.
     */
    public void stopScanService(Context context, PendingIntent pendingIntent) {
        Intent intent = new Intent(context, ScannerService.class);
        intent.putExtra("no.nordicsemi.android.support.v18.EXTRA_PENDING_INTENT", pendingIntent);
        intent.putExtra("no.nordicsemi.android.support.v18.REQUEST_CODE", 10209);
        intent.putExtra("no.nordicsemi.android.support.v18.EXTRA_START", false);
        context.startService(intent);
    }

    /**
     * Scan mode is set for every call; the other options are applied only when their flags and the
     * hardware allow.
     */
    public ScanSettings buildScanSettings(BluetoothAdapter bluetoothAdapter, ParcelableWeatherSettings scanSettings, boolean z) {
        ScanSettings.Builder builder = new ScanSettings.Builder();
        // A report delay is set only with offloaded batching and the visible flag; otherwise the
        // builder keeps its default delay.
        if (bluetoothAdapter.isOffloadedScanBatchingSupported() && scanSettings.visible) {
            builder.setReportDelay(scanSettings.timestamp);
        }
        // locked gates callback type, match mode and number of matches together.
        if (scanSettings.locked) {
            builder.setCallbackType(scanSettings.secondaryId).setMatchMode(scanSettings.rowCount).setNumOfMatches(scanSettings.columnCount);
        }
        builder.setScanMode(scanSettings.primaryId);
        return builder.build();
    }

    public void writeItem(int fieldNumber, ByteString byteString) {
        ((CodedOutputStream3) this.target).writeByteString(fieldNumber, byteString);
    }

    public void writeMessage(int fieldNumber, Object obj, MessageSchema messageSchema) {
        // Kind 12 only: target is the CodedOutputStream3 linked to this object by the stream
        // constructor.
        CodedOutputStream3 codedOutputStream3 = (CodedOutputStream3) this.target;
        ObjectKey2 objectKey2 = (ObjectKey2) obj;
        // The 3 before and the 4 after the nested message match the protobuf start-group and
        // end-group wire types, bracketing the message under fieldNumber.
        codedOutputStream3.writeFixed32(fieldNumber, 3);
        // The schema writes into the stream's delegate, which the constructor set to this object.
        messageSchema.writeTo(objectKey2, codedOutputStream3.delegate);
        codedOutputStream3.writeFixed32(fieldNumber, 4);
    }

    @Override
    public CodedBuilder withList(List list) {
        return this;
    }

    @Override
    public Object apply() {
        return (SavedStateOwner) this.target;
    }

    @Override
    public void accept(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ButtonQrCodeActivity buttonQrCodeActivity = (ButtonQrCodeActivity) this.target;
        // -1 is Activity.RESULT_OK; a cancelled result or one without data is ignored.
        if (activityResult.resultCode != -1 || activityResult.data == null) {
            return;
        }
        Watchface watchface = (Watchface) activityResult.data.getParcelableExtra("watchface");
        UserPreferences userPreferences = UserPreferences.getInstance(buttonQrCodeActivity.getApplicationContext());
        userPreferences.addWatchface(watchface);
        userPreferences.savePreferences(buttonQrCodeActivity.getApplicationContext());
        AmazfitWatchfaceUploadActivity.loadDefaultWatchface(buttonQrCodeActivity, watchface, new BackgroundTask(this, 23));
    }

    @Override
    public Descriptor build() {
        return (DescriptorBuilder) this.target;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public CodedBuilder withTag(ConditionBase conditionBase) {
        conditionBase.getClass();
        return this;
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte: 0x12
        // then 0x34 gives 0x1234.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public Object getField() {
        return this.target;
    }

    @Override
    public CodedBuilder withPayload(ValueProvider valueProvider) {
        return this;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axisBase) {
        ArrayList labels = (ArrayList) this.target;
        int round = Math.round(value);
        if (round >= 0 && round <= labels.size() - 1) {
            return (String) labels.get(round);
        }
        return "";
    }

    @Override
    public void onItemsChanged(List list) {
    }

    @Override
    public CodedBuilder self() {
        return this;
    }

    @Override
    public CodedBuilder withSource(Collection2 collection2) {
        collection2.getClass();
        return this;
    }

    // As a map tile store (DataSink) no kind that the app creates keeps tiles, so nothing is
    // stored and the store is empty to reset.
    @Override
    public boolean offer(CacheValue value, long offset, ByteArrayInputStream stream, Long length) {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public CodedBuilder withHeader(Owner2 owner2) {
        return this;
    }

    @Override
    public CodedBuilder flush() {
        return this;
    }

    @Override
    public void close() {
    }

    // As a byte source (StreamSource) no kind that the app creates holds any bytes, so it is at
    // its end at once, with no time limit.
    @Override
    public long read(long byteCount, DataBuffer dataBuffer) {
        return -1L;
    }

    @Override
    public OutputState timeout() {
        return OutputState.NONE;
    }

    @Override
    public InputStream openStream() {
        AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity = ((WatchfaceUploadTask2) this.target).activity;
        try {
            return amazfitWatchfaceUploadActivity.getContentResolver().openInputStream(amazfitWatchfaceUploadActivity.watchfaceUri);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                // The fallback treats the Uri's path as a file system path.
                String watchfacePath = new File(amazfitWatchfaceUploadActivity.watchfaceUri.getPath()).getAbsolutePath();
                return new FileInputStream(watchfacePath);
            } catch (Exception fileException) {
                fileException.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // CoordinatorLayout's own insets step, which the served library runs itself; nothing in the
        // app creates this kind, so the insets pass on unchanged.
        return windowInsetsCompat;
    }

    /**
     * Reads until length bytes have arrived or the stream ends. A short count is returned when the
     * stream ends part way. EOFException is thrown only when nothing was read and the
     * stream is at its end. With length 0, nothing is read and 0 is returned.
     */
    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        int totalLength = 0;
        int b = 0;
        while (totalLength < length) {
            b = ((InputStream) this.target).read(buffer, totalLength, length - totalLength);
            if (b == -1) {
                break;
            }
            totalLength += b;
        }
        // Only a read that hit the end before any byte arrived counts as EOF; length 0 leaves b at
        // 0 and returns 0.
        if (totalLength == 0 && b == -1) {
            throw new EOFException();
        }
        return totalLength;
    }

    @Override
    public CodedBuilder withBody(BodyHelper body) {
        return this;
    }

    @Override
    public void head(Node node, int level) {
        StringBuilder sb = (StringBuilder) this.target;
        if (node instanceof TextNode) {
            appendNormalisedText(sb, (TextNode) node);
        } else if ((node instanceof Element) && sb.length() > 0) {
            Element element = (Element) node;
            if ((element.tag().isBlock() || element.tag().getName().equals("br")) && !lastCharIsWhitespace(sb)) {
                sb.append(' ');
            }
        }
    }

    /**
     * Appends the text node's text; outside whitespace-preserving elements (such as pre, up to
     * five ancestors up), each run of whitespace becomes one space, and none at the start when
     * sb already ends in a space.
     */
    public static void appendNormalisedText(StringBuilder sb, TextNode textNode) {
        String text = textNode.getWholeText();
        Node parent = textNode.parentNode();
        Element element = parent instanceof Element ? (Element) parent : null;
        // Checks the direct parent and up to five further ancestors, six elements in all.
        for (int i = 0; i < 6 && element != null; i++) {
            if (element.tag().preserveWhitespace()) {
                sb.append(text);
                return;
            }
            element = element.parent();
        }
        // Passing whether sb ends in a space keeps the normaliser from starting with a second
        // space.
        StringUtil.appendNormalisedWhitespace(sb, text, lastCharIsWhitespace(sb));
    }

    public static boolean lastCharIsWhitespace(StringBuilder sb) {
        // Only ' ' counts, so a trailing tab or newline from preserved text does not suppress the
        // next space.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

    @Override
    public void tail(Node node, int level) {
        StringBuilder sb = (StringBuilder) this.target;
        if (node instanceof Element) {
            Element element = (Element) node;
            if (element.tag().isBlock() && (node.nextSibling() instanceof TextNode) && !lastCharIsWhitespace(sb)) {
                sb.append(' ');
            }
        }
    }

    @Override
    public long skip(long count) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = inputStream.skip(remaining);
            // InputStream.skip may return 0 before the end, so one read() tells a stall from the
            // end: a byte counts as one skipped, -1 stops the loop.
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
        // With count 10, skips of 4 then 0 and a read of -1 leave remaining 6, so 4 is returned.
        return count - remaining;
    }

    @Override
    public CodedBuilder withExtra(ActivitySession extra) {
        return this;
    }

    @Override
    public CodedBuilder begin() {
        return this;
    }

    @Override
    public CodedBuilder end() {
        return this;
    }

    /**
     * Returns 0 to 255, and throws EOFException instead of returning -1.
     */
    @Override
    public short readUnsignedByte() throws IOException {
        int b = ((InputStream) this.target).read();
        if (b == -1) {
            throw new EOFException();
        }
        // read() gives 0 to 255 once -1 is excluded, which fits a short.
        return (short) b;
    }

    @Override
    public void onResponse(CopyableMarker copyableMarker, HttpResponse httpResponse) {
        switch (type) {
            case 2:
                Activity activity = ((WatchfaceReportCallback) this.target).activity;
                HttpResponseBody responseBody = httpResponse.body;
                if (responseBody != null) {
                    try {
                        // The body is read in full before anything is posted; a failure while
                        // reading is only logged.
                        responseBody.string();
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        new Handler(Looper.getMainLooper()).post(new ActionRunnable6(this, 21));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                BuildWatchfaceGalleryActivity buildWatchfaceGalleryActivity = (BuildWatchfaceGalleryActivity) this.target;
                try {
                    new JsonParser();
                    // The array is parsed before the list is cleared, so a bad response leaves the
                    // old pictures in place; each element must be a JSON string.
                    JsonArray jsonArray = JsonParser.parseString(httpResponse.body.string()).getAsJsonArray();
                    buildWatchfaceGalleryActivity.pictures.clear();

                    for (JsonElement element : jsonArray) {
                        buildWatchfaceGalleryActivity.pictures.add(new WatchfaceBuilder(buildWatchfaceGalleryActivity, element.getAsString()));
                    }
                    // GalleryUpdateTask kind 1 refreshes the gallery on the main looper after the
                    // list is replaced.
                    new Handler(Looper.getMainLooper()).post(new GalleryUpdateTask(this, 1));
                } catch (Exception e) {
                    // Any failure, including a null body, shows a long toast (duration 1 is
                    // LENGTH_LONG).
                    Toast.makeText(buildWatchfaceGalleryActivity, buildWatchfaceGalleryActivity.getString(R.string.failed), 1).show();
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public CodedBuilder withOptions(KotlinType kotlinType) {
        kotlinType.getClass();
        return this;
    }

    @Override
    public CodedBuilder withMeta(Name name) {
        return this;
    }

    /**
     * Kind 12 constructor: the stream and this object point at each other, so writeMessage can
     * pass the stream's delegate to a schema.
     */
    public CallbackDispatcher(CodedOutputStream3 codedOutputStream3) {
        this.type = 12;
        Charset charset = AppUtils2.charset;
        this.target = codedOutputStream3;
        codedOutputStream3.delegate = this;
    }

    /**
     * Stores the given target as-is for any kind, skipping the defaults the int constructor
     * creates.
     */
    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /** Type 26: the showcase's default title layout gets the title (Tooltip.showTitle). */
    @Override
    public void onViewInflated(View view) {
        ((Tooltip) this.target).showTitle(view);
    }

    /** Type 27: runs the caller's Runnable once the tooltip has closed. */
    @Override
    public void onDismissed(String id) {
        Runnable runnable = (Runnable) this.target;
        if (runnable != null) {
            runnable.run();
        }
    }
}
