/*
 * Sends sync requests to another app one at a time and hands each reply to the request's callback.
 * enqueue adds a request to a FIFO queue and starts processNext only when idle. processNext takes
 * the next request, registers a receiver for a unique response action on its own HandlerThread
 * and, when the timeout is not negative, schedules a timeout runnable on the main looper. It then
 * delivers the intent by content-provider insert, broadcast or foreground service, chosen by the
 * protocol fixed at construction. The receiver and the timeout runnable share the callback, the
 * thread, the main handler and the one-slot receiver array. If delivery throws, the error is
 * posted to the main thread and the next request is started.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.mc.miband1.model.UserPreferences;

import java.util.LinkedList;

public final class SyncDispatcher {
    public static SyncDispatcher instance;
    public static final String TARGET_PACKAGE = new DebugTrace(29).toString();
    public static final String SERVICE_CLASS = new HealthDataExporter(0).toString();
    public static final String RESPONSE_PREFIX = new HealthDataExporter(1).toString();
    /**
     * Pending SyncRequest objects in arrival order, with poll taking the oldest first.
     */
    public final LinkedList queue = new LinkedList<>();
    /**
     * Set when a dispatch begins and cleared only when processNext finds the queue empty.
     */
    public boolean busy = false;
    public final Context context;
    public final int protocol;

    public SyncDispatcher(Context context) {
        this.context = context;
        int syncProtocol = UserPreferences.getInstance(context).getSimpleHealthSyncProtocol();
        // Versions of the target package below 54 are always reached through the service
        this.protocol = AppUtils2.getVersionCode(context, TARGET_PACKAGE) < 54 ? 2 : syncProtocol;
    }

    /**
     * Copies every extra except "data" into ContentValues, keeping the type wherever ContentValues
     * has a matching put and storing any other type as its toString. A null extra becomes a null
     * column. A null intent or an intent without extras gives an empty result. "data" is skipped
     * because the provider path adds it separately as Base64 text.
     */
    public static ContentValues toContentValues(Intent intent) {
        ContentValues contentValues = new ContentValues();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                for (String str : extras.keySet()) {
                    if (!str.equals("data")) {
                        Object obj = extras.get(str);
                        if (obj == null) {
                            contentValues.putNull(str);
                        } else if (obj instanceof String) {
                            contentValues.put(str, (String) obj);
                        } else if (obj instanceof Integer) {
                            contentValues.put(str, (Integer) obj);
                        } else if (obj instanceof Long) {
                            contentValues.put(str, (Long) obj);
                        } else if (obj instanceof Float) {
                            contentValues.put(str, (Float) obj);
                        } else if (obj instanceof Double) {
                            contentValues.put(str, (Double) obj);
                        } else if (obj instanceof Boolean) {
                            contentValues.put(str, (Boolean) obj);
                        } else if (obj instanceof byte[]) {
                            contentValues.put(str, (byte[]) obj);
                        } else if (obj instanceof Short) {
                            contentValues.put(str, (Short) obj);
                        } else {
                            contentValues.put(str, obj.toString());
                        }
                    }
                }
            }
        }
        return contentValues;
    }

    public final void enqueue(SyncRequest request) {
        this.queue.add(request);
        // While a request is in flight, new requests only wait in the queue.
        if (!this.busy) {
            processNext();
        }
    }

    public final void processNext() {
        if (this.queue.isEmpty()) {
            this.busy = false;
            return;
        }
        this.busy = true;
        SyncRequest synchronizationRequestConfig = (SyncRequest) this.queue.poll();
        if (synchronizationRequestConfig != null) {
            Intent intent = synchronizationRequestConfig.intent;
            PairAction res = synchronizationRequestConfig.callback;
            int timeout = synchronizationRequestConfig.timeout;
            if (res == null) {
                return;
            }
            if (this.context == null) {
                res.accept(new Intent(), Boolean.FALSE);
                return;
            }
            HandlerThread readerThread = new HandlerThread("HandlerDataSync");
            readerThread.start();
            // Appending the current time in milliseconds gives each request its own response
            // action, so one reply cannot reach another request's receiver.
            String key = RESPONSE_PREFIX + System.currentTimeMillis();
            IntentFilter intentFilter = ColorMath.createIntentFilter(key);
            // A one-slot array lets the timeout runnable, built before the receiver exists, reach
            // the same receiver reference later.
            BroadcastReceiver[] broadcastReceiver0 = new BroadcastReceiver[1];
            Handler tHandler = new Handler(this.context.getMainLooper());
            // A negative timeout means no timeout is scheduled and the request waits only for the
            // reply.
            if (timeout >= 0) {
                tHandler.postDelayed(new MultiTaskRunnable(this, tHandler, broadcastReceiver0, res, readerThread, 6), timeout);
            }
            broadcastReceiver0[0] = new OneShotReceiver(this, readerThread, res, tHandler, broadcastReceiver0);
            Handler tHandler3 = new Handler(readerThread.getLooper());
            // Replies are handled on readerThread's looper, not the main thread. Flag 2 is
            // RECEIVER_EXPORTED, so the other app's broadcast can reach this receiver.
            ContextCompat.registerReceiver(this.context.getApplicationContext(), broadcastReceiver0[0], intentFilter, null, tHandler3, 2);
            // The receiver is registered before the intent goes out, so a fast reply is not
            // missed.
            intent.putExtra("response", key);
            intent.putExtra("senderPackageName", "com.mc.amazfit1");
            intent.putExtra("action", intent.getAction());
            // 0 and 1: content provider, 3: broadcast, 2: foreground service
            try {
                int syncProtocol = this.protocol;
                if (syncProtocol == 0 || syncProtocol == 1) {
                    ContentValues dataWithData = toContentValues(intent);
                    if (intent.hasExtra("data")) {
                        // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
                        dataWithData.put("data", Base64.encodeToString(intent.getByteArrayExtra("data"), 2));
                    }
                    this.context.getContentResolver().insert(Uri.parse("content://com.mc.simplehealth.syncTrigger/sync"), dataWithData);
                } else if (syncProtocol == 3) {
                    if (intent.hasExtra("data")) {
                        intent.putExtra("data", Base64.encodeToString(intent.getByteArrayExtra("data"), 2));
                    }
                    intent.setAction("com.mc.simplehealth.syncReceiver");
                    intent.setPackage(TARGET_PACKAGE);
                    this.context.sendBroadcast(intent);
                } else if (syncProtocol == 2) {
                    intent.setComponent(new ComponentName(TARGET_PACKAGE, SERVICE_CLASS));
                    ContextCompat.startForegroundService(this.context, intent);
                }
            } catch (Throwable th) {
                // On a delivery failure, the error is posted to the main thread and the queue
                // moves on to the next request.
                th.printStackTrace();
                new Handler(this.context.getMainLooper()).post(new TaskRunnable9(this, th, false, 19));
                processNext();
            }
        }
    }
}
