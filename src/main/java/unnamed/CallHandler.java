/*
 * Tracks phone call state and acts on calls for the app: it registers call-state listeners,
 * answers or rejects calls, silences and restores the ringer, and builds incoming and missed call
 * notifications that it sends as intents through AppUtils2. listenPhoneStates registers one
 * PhoneListener per active SIM, or a single listener, and these listeners feed the handler methods
 * below. Each call phase is represented by a CancellationToken held in callState. newCallState
 * replaces and cancels the previous token, and the handlers check isCurrentState between steps, so
 * work for an old state stops once a newer state exists. Repeated events are filtered by 4-second
 * windows kept in lastActionTime, lastMissedTime and lastEndTime under lock. Later steps such as
 * retries, ringer restore and dispatch run on the main looper, on a single-thread scheduler or on
 * a single-thread executor.
 */
package unnamed;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.UserPreferences;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Central manager for incoming/missed call handling.
 */
public final class CallHandler {

    /**
     * Holds the application context when an Activity is passed, otherwise the context as given.
     * lookupContact, sendCallBroadcast, handleMissedCall and others use it instead of their
     * caller's context.
     */
    public final Context context;
    /**
     * Assigned by listenPhoneStates, once per registered listener. stopListeningPhoneStates
     * unregisters every listener through whichever manager was stored last.
     */
    public TelephonyManager telephonyManager;
    /**
     * Singleton slot filled by getInstance. The context of the first call is the one kept, and the
     * contexts passed on later calls are ignored.
     */
    public static CallHandler instance;

    public static CallHandler getInstance(Context context) {
        if (instance == null) instance = new CallHandler(context);
        return instance;
    }

    /**
     * Only an Activity is swapped for its application context. Any other Context, such as a
     * Service, is stored as given.
     */
    public CallHandler(Context context) {
        // Store application context to prevent Activity leak.
        this.context = context instanceof android.app.Activity
            ? context.getApplicationContext() : context;
        this.phoneListeners = new ArrayList<>();
    }

    /**
     * Filled by listenPhoneStates and emptied by stopListeningPhoneStates. Every entry is
     * registered with LISTEN_CALL_STATE until it is removed.
     */
    public final ArrayList<PhoneListener> phoneListeners;

    /**
     * Used as the fallback lookup number in handleIncomingCall when no number is passed, and as
     * the SMS recipient in rejectCallWithSms.
     */
    public volatile String phoneNumber;
    public static volatile boolean enabled;
    public volatile long lastEndTime;          // Time of the last end/reject action
    public volatile long lastMissedTime;       // Dedup guard for handleIncomingCall
    public volatile long lastActionTime;       // Dedup guard for shouldProcessCall
    /**
     * Reset to 0 by onCallEnded and handleIncomingCall. isActiveCall, hasActiveCall and the
     * speaker step in answerCall read it.
     */
    public volatile long callStartTime = 0;    // Non-zero while a call is active
    public static volatile boolean busy;

    public volatile boolean ringerMuted = false; // Ringer silenced by silenceRinger
    public volatile boolean dndActive = false;    // DND mode set by silenceRinger
    /**
     * A value of 0 means no filter is saved, and restoreRinger then leaves the interruption filter
     * as it is.
     */
    public int previousInterruptionFilter = 0;    // Saved filter for restoration
    /**
     * silenceRinger stores -1 here when no AudioManager is available.
     */
    public volatile int previousRingerMode = -4000; // -4000 = nothing saved
    public volatile boolean skipNextCall = false;          // Skip the next handleIncomingCall once
    public volatile boolean forceHandle = false;           // Bypasses skipNextCall
    public long lastActivityTime = 0;                    // Set by saveCallRecord, cleared by handleMissedCall
    /** Returns true if there's any tracked call activity recently. */
    public final boolean wasRecentlyActive() {
        // The subtraction compares against the 70 s window, and 0 in lastActivityTime reads as
        // inactive. Example: saveCallRecord runs at 1,000,000. At 1,060,000 the difference of
        // 60,000 is below 70,000, so the result is true. At 1,071,000 it is false.
        // handleMissedCall sets the field to 0, which makes the difference huge and the result
        // false.
        return (System.currentTimeMillis() - lastActivityTime) < CALL_RECENT_MS;
    }

    public PowerManager.WakeLock wakeLock;
    /**
     * A delayed task posted to the main looper. cancelPendingTimeout asks for it to be removed and
     * then clears this reference.
     */
    public volatile DelayedBroadcastTask pendingTimeout;

    public volatile long lastCallTime = 0;
    // The number of the last ring taken and when that ring was taken; delayed is set while the
    // incoming call alert waits for its delay.
    public volatile String lastNumber;
    public volatile long lastRingTime = 0;
    public volatile boolean delayed = false;

    /**
     * 79 is KeyEvent.KEYCODE_HEADSETHOOK, the headset hook button. The same code is sent both when
     * answering in answerCall and when hanging up in endCall.
     */
    private static final int CALL_HANGUP_KEYCODE = 79;

    /**
     * A single thread, so call-log jobs from submitCallLog run one at a time in the order they
     * were submitted.
     */
    public final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    /**
     * Runs the two delayed RetryTask attempts that answerCall schedules at 400 ms and 800 ms.
     */
    public final java.util.concurrent.ScheduledExecutorService scheduler = java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
    /**
     * Holds the current call-state token, or null after stopListeningPhoneStates. Only
     * newCallState installs a new token, and it cancels the token it replaces.
     */
    public final java.util.concurrent.atomic.AtomicReference<CancellationToken> callState = new java.util.concurrent.atomic.AtomicReference<>();
    /**
     * Guards the dedup timestamps in shouldProcessCall and handleIncomingCall, and the token swap
     * in newCallState and the acquire methods.
     */
    public final Object lock = new Object();

    /**
     * Returns at most the last three digits as an int. Spaces, dashes and plus signs are removed
     * first, and 0 is returned for null, empty or unparsable input. Example: "+1 555-0123" becomes
     * "15550123", then "123", then 123. "0042" becomes "042", then 42. "7" gives 7. "(555)" keeps
     * ")" in its last three characters, so parseInt throws and the method returns 0.
     */
    public static int parseLastDigits(String number){
        if(number == null || number.isEmpty()) return 0;
        try {
            String clean = number.replace(" ", "").replace("-", "").replace("+", "");
            if(clean.length() > 3) clean = clean.substring(clean.length() - 3);
            return Integer.parseInt(clean);
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Shared 4000 ms window for shouldProcessCall, the missed-call dedup and the "just ended or
     * rejected" check against lastEndTime.
     */
    private static final long CALL_GUARD_MS = 4000;   // 4s dedup window
    private static final long CALL_RECENT_MS = 70000; // 70s window for wasRecentlyActive

    /**
     * Reads the setText actions of the RemoteViews. Returns the first text that is not a known
     * label, or null if none of the texts is a known label.
     */
    public static String extractDisplayText(android.content.Context ctx, android.widget.RemoteViews rv){
        // With no RemoteViews there are no actions to inspect.
        if(rv == null) return null;
        // The name of the RemoteViews field that holds its action list is built at run time from
        // these shifted constants. Each cast keeps only the low 8 bits of the shifted int.
        byte[] fieldBytes = new byte[8];
        boolean hasLabel = false;
        fieldBytes[0] = (byte) (-1148249676 >>> 2);
        fieldBytes[1] = (byte) (1510624637 >>> 19);
        fieldBytes[2] = (byte) (-853337785 >>> 11);
        fieldBytes[3] = (byte) (119349167 >>> 14);
        fieldBytes[4] = (byte) (1102932267 >>> 8);
        fieldBytes[5] = (byte) (-1896605964 >>> 4);
        fieldBytes[6] = (byte) (2109061762 >>> 10);
        fieldBytes[7] = (byte) (196727791 >>> 15);
        String field = new String(fieldBytes);
        String numberPart = null;
        try {
            // getDeclaredField looks only at the exact runtime class. If the field is not there,
            // the outer catch logs the error, hasLabel stays false and the method returns null.
            java.lang.reflect.Field actionsField = rv.getClass().getDeclaredField(field);
            actionsField.setAccessible(true);
            java.util.ArrayList actions = (java.util.ArrayList) actionsField.get(rv);
            if(actions != null){
                for(Object action : actions){
                    try {
                        // StringDecoder(13) supplies the name of the action's method-name field.
                        // Each action is read in its own try block, so an action without these
                        // fields, or one with a non-String value (a ClassCastException), is
                        // skipped and the loop continues.
                        String fm = new StringDecoder(13).toString();
                        java.lang.reflect.Field methodField = action.getClass().getDeclaredField(fm);
                        methodField.setAccessible(true);
                        java.lang.reflect.Field valField = action.getClass().getDeclaredField("value");
                        valField.setAccessible(true);
                        String method = (String)methodField.get(action);
                        String value = (String)valField.get(action);
                        // Only setText actions with non-empty text count. Other actions do not
                        // affect hasLabel or the result.
                        if(method != null && method.equals("setText") && !TextUtils.isEmpty(value)){
                            // The first call to isContactName fills the static label cache, and
                            // later calls only check membership in it.
                            if(isContactName(ctx, value)){
                                hasLabel = true;
                            }
                            // Take the first text that is not a known label
                            if(!isContactName(ctx, value) && numberPart == null){
                                numberPart = value;
                            }
                        }
                    } catch (Exception e) { /* skip */ }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No known label means the views are not treated as a call screen, and null is returned
        // even if other texts were found. With a label but no other text, numberPart stays null.
        if(!hasLabel) return null;
        return numberPart;
    }

    /**
     * Check if a given text is one of the cached label strings.
     */
    public static boolean isContactName(android.content.Context ctx, String text){
        // The dialer package name comes from AppStrings, and its string resources are read below.
        String pkg = (String) AppStrings.dialerPackage.get();
        // The cache is built once and rebuilt only while it is null or empty. The decoded fallback
        // labels are always added, so after the first call the cache is non-empty even when the
        // resource lookups fail.
        if(cachedContactNames == null || cachedContactNames.size() == 0){
            cachedContactNames = new java.util.ArrayList<String>();
            // StringDecoder(14) and StringDecoder(15) supply two resource names, which are looked
            // up as "string" resources of the dialer package.
            String fmtField1 = new StringDecoder(14).toString();
            String fmtField2 = new StringDecoder(15).toString();
            try {
                android.content.pm.PackageManager pm = ctx.getPackageManager();
                // A missing package throws NameNotFoundException. getIdentifier returns 0 for a
                // missing name, and getString(0) throws. Both exceptions are caught here, so if
                // the first lookup fails the second label is not added either.
                android.content.res.Resources res = pm.getResourcesForApplication(pkg);
                int id1 = res.getIdentifier(fmtField1, "string", pkg);
                int id2 = res.getIdentifier(fmtField2, "string", pkg);
                cachedContactNames.add(res.getString(id1));
                cachedContactNames.add(res.getString(id2));
            } catch (Exception e) { e.printStackTrace(); }
            // AppUtils2.decode turns this encoded blob into a single string, which is split on "_"
            // into separate labels.
            String[] labels = AppUtils2.decode("xJBhbmcgZ+G7jWkgxJHhur9uX0luY29taW5nIHZvaWNlIGNhbGxf4YCh4YCd4YCE4YC54YCX4YC84YCu4YCS4YCu4YCa4YCt4YCv4YCW4YCv4YCU4YC54YC44YCx4YCB4YGa4YCG4YCt4YCv4YCZ4YKIX8SQYW5nIGfhu41pIHZpZGVvIMSR4bq/bl9JbmNvbWluZyB2aWRlbyBjYWxsX+GAoeGAneGAhOGAueGAl+GAvOGAruGAkuGAruGAmuGAreGAr+GAluGAr+GAlOGAueGAuOGAseGAgeGBmuGAhuGAreGAr+GAmeGCiA==").split("_");
            cachedContactNames.addAll(java.util.Arrays.asList(labels));
        }
        // Matching is exact and case-sensitive, so text with extra spaces or different casing is
        // not recognised as a label.
        return cachedContactNames.contains(text);
    }

    /** Lazily cached label strings */
    public static java.util.ArrayList cachedContactNames;

    /** Only accept one job per cooldown window across all entry paths */
    public final boolean shouldProcessCall() {
        // The window runs from the last accepted call, and rejected calls do not extend it.
        // Example: lastActionTime 0 gives true, and the time is stored. A call 3000 ms later gives
        // false, because 3000 is not greater than 4000. A call 4001 ms after the accepted one
        // gives true again.
        synchronized (lock) {
            long now = System.currentTimeMillis();
            if (now - lastActionTime > CALL_GUARD_MS) {
                lastActionTime = now;
                return true;
            }
            return false;
        }
    }

    /**
     * Registers call-state listeners. The per-SIM branch is used only when multi-SIM is enabled in
     * preferences and PhoneUtils reports status(6). Otherwise a single listener is registered on
     * the default TelephonyManager.
     */
    public final void listenPhoneStates(Context context) {
        UserPreferences ups = UserPreferences.getInstance(context);
        Context appContext = this.context;

        if (ups != null) {
            com.mc.miband1.model.IncomingCall incomingCall = ups.getAppCallIncoming();
            if (incomingCall.isMultipleSim() &&
                    new PhoneUtils().getStatus(appContext) == PhoneUtils.status(6)) {

                // Multiple SIM support - listen to all active SIM cards
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                    return;
                }

                try {
                    // Without READ_PHONE_STATE the block is skipped and control falls through to
                    // the fallback below, which checks the permission again.
                    if (appContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        android.telephony.SubscriptionManager sm = (android.telephony.SubscriptionManager)
                                appContext.getSystemService(android.content.Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                        // Any exception in this block, such as one from the subscription query or
                        // the loop, is caught below, and control then falls through to the
                        // single-listener fallback.
                        java.util.List<android.telephony.SubscriptionInfo> activeSubs = sm.getActiveSubscriptionInfoList();

                        for (android.telephony.SubscriptionInfo si : activeSubs) {
                            // Skip disabled SIM cards
                            if (incomingCall.isSim0Disabled() && si.getSimSlotIndex() == 0) continue;
                            if (incomingCall.isSim1Disabled() && si.getSimSlotIndex() == 1) continue;

                            boolean readPhoneStatePermissionGranted = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
                            if (readPhoneStatePermissionGranted) {
                                telephonyManager = (TelephonyManager) appContext.getSystemService(android.content.Context.TELEPHONY_SERVICE);
                                if (telephonyManager != null) {
                                    TelephonyManager simTelephonyManager;
                                    // createForSubscriptionId gives a manager bound to this SIM,
                                    // so the listener receives only that SIM's call states. It is
                                    // available from API 24, which the earlier version check
                                    // ensures.
                                    simTelephonyManager = telephonyManager.createForSubscriptionId(si.getSubscriptionId());

                                    final int simIndex = si.getSimSlotIndex();
                                    // The listener gets the SIM slot index and display name, with
                                    // an empty name when the system gives none.
                                    PhoneListener listener = new PhoneListener(this, simIndex, si.getDisplayName() != null ? si.getDisplayName().toString() : "");
                                    phoneListeners.add(listener);

                                    simTelephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
                                }
                            }
                        }
                        // Returns after the loop even if every SIM was skipped, so the single
                        // listener is not registered in that case.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The fallback is reached when preferences are null, multi-SIM is off, the permission
        // check failed or the multi-SIM block threw. It uses slot index 0 and an empty name.
        boolean readPhoneStatePermissionGranted = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (readPhoneStatePermissionGranted) {
            // Fallback: single listener
            telephonyManager = (TelephonyManager) appContext.getSystemService(android.content.Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                PhoneListener listener = new PhoneListener(this, 0, "");
                phoneListeners.add(listener);
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    /**
     * The current token is cancelled first, so pending tasks and contact queries see a stale state
     * and stop.
     */
    public final void stopListeningPhoneStates() {
        ArrayList<PhoneListener> oldListeners = phoneListeners;
        CancellationToken oldToken = callState.getAndSet(null);
        if (oldToken != null) {
            oldToken.active = false;
            oldToken.signal.cancel();
        }

        boolean readPhoneStatePermissionGranted = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        // Without the permission, the listeners are removed from the list without calling listen
        // on them.
        if (!readPhoneStatePermissionGranted) {
            oldListeners.clear();
            return;
        }

        for(PhoneListener l : oldListeners){
            // LISTEN_NONE unregisters the listener from the stored TelephonyManager.
            telephonyManager.listen(l, PhoneStateListener.LISTEN_NONE);
        }
        oldListeners.clear();
    }

    /** Try the notification's answer action first, fall back to answerCall unless quiet */
    public final void tryAnswerPending(android.content.Context ctx, boolean quiet) {
        // The notification's answer PendingIntent is used only within 70 s of saveCallRecord. If
        // sending it throws, answerCall runs instead. The intent is cleared after the attempt, so
        // it is used once. With quiet set and no usable intent, nothing happens.
        NotificationService50 service = NotificationService50.instance;
        if (wasRecentlyActive() && service != null && service.answerCallIntent != null) {
            try {
                service.answerCallIntent.send();
            } catch (Exception e) {
                answerCall(ctx);
            }
            service.answerCallIntent = null;
        } else if (!quiet) {
            answerCall(ctx);
        }
    }

    public final void answerCall(Context context) {
        // No call tracked but one was recent: use the notification's answer action
        if (callStartTime == 0 && this.wasRecentlyActive()) {
            this.tryAnswerPending(context, true);
            return;
        }
        UserPreferences ups = UserPreferences.getInstance(context);
        boolean answered = false;

        // Method 1: TelecomManager.acceptRingingCall()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                TelecomManager tm = (TelecomManager) context.getSystemService(android.content.Context.TELECOM_SERVICE);
                if (tm != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                    tm.acceptRingingCall();
                    answered = true;
                }
            } catch (Exception e){
            }
        }

        // Method 2: MediaSessionManager dispatchMediaButtonEvent
        if(ups.isButtonAnswerCallMethodMedia()){
            android.media.session.MediaSessionManager msm = (android.media.session.MediaSessionManager) context.getSystemService(android.content.Context.MEDIA_SESSION_SERVICE);
            try{
                ComponentName cn = new ComponentName(context, NotificationService50.class);
                java.util.List<android.media.session.MediaController> mcs = msm.getActiveSessions(cn);
                String telecomPkg = "com.android.server.telecom";
                for (android.media.session.MediaController mc : mcs) {
                    if (telecomPkg.equals(mc.getPackageName())) {
                        KeyEvent e = new KeyEvent(KeyEvent.ACTION_UP, CALL_HANGUP_KEYCODE);
                        mc.dispatchMediaButtonEvent(e);
                        answered = true;
                        break;
                    }
                }
            } catch (Exception e){
            }
        }

        // Method 3: shell input keyevent + broadcast fallback
        Handler handler = new Handler(Looper.getMainLooper());
        // Method 3 runs only when neither earlier method reported success. If starting the shell
        // command throws, a key down and a key up are sent as ordered broadcasts, limited to
        // receivers holding CALL_PRIVILEGED.
        if(!answered){
            try {
                Runtime.getRuntime().exec("input keyevent " + java.lang.Integer.toString(CALL_HANGUP_KEYCODE));
            } catch (Exception e){
                Intent intentAnswer = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, CALL_HANGUP_KEYCODE));
                Intent intentAnswer2 = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, CALL_HANGUP_KEYCODE));
                context.sendOrderedBroadcast(intentAnswer, "android.permission.CALL_PRIVILEGED");
                context.sendOrderedBroadcast(intentAnswer2, "android.permission.CALL_PRIVILEGED");
            }

            // Retries at 400 ms and 800 ms
            CancellationToken token = callState.get();
            try {
                scheduler.schedule(new RetryTask(this, token, context, 0), 400, java.util.concurrent.TimeUnit.MILLISECONDS);
                scheduler.schedule(new RetryTask(this, token, context, 1), 800, java.util.concurrent.TimeUnit.MILLISECONDS);
            } catch (java.util.concurrent.RejectedExecutionException ignored) {
            }
        }

        // Speaker attempts are posted at 0, 2000, 4000 and 6000 ms. All four share the same
        // one-element array, so one flag is visible across the attempts.
        if (callStartTime > 0 && ups.isButtonAnswerCallSpeaker()) {
            final boolean[] speakerSet = { false };
            for (int i = 0; i <= 3; i++) {
                final int attempt = i;
                handler.postDelayed(new TaskRunnable8(speakerSet, context, attempt, 3, false), i * 2000);
            }
        }

        if (ups.getButtonVibrateBefore().isEnabled()) {
            // With the vibrate-before option on, the vibration task is posted 600 ms after the
            // answer attempts.
            handler.postDelayed(new ActionRunnable5(context, 14), 600);
        }
    }

    public final void sendCallBroadcast() {
        // The broadcast carries call=true and force=true. It is sent by onCallEnded and
        // handleIncomingCall when a call ends.
        Intent intent = AppUtils2.createIntent("5533acf8-a035-45c2-bd70-ed7546552523");
        intent.putExtra("call", true);
        intent.putExtra("force", true);
        AppUtils2.sendIntent(context, intent);
    }

    public final void cancelPendingTimeout() {
        if (this.pendingTimeout != null) {
            // Cancel the delayed task (runs on main thread via Handler)
            new Handler(context.getMainLooper()).removeCallbacks(pendingTimeout);
            pendingTimeout = null;
        }
    }

    public final void submitCallLog(int type, final String callNumber, final java.util.Date date,
            final int callDuration, final boolean incomingCall, final CancellationToken token) {
        try {
            // Log jobs run on the single executor thread in submission order and receive the token
            // so they can check the state. A rejection after shutdown is ignored, and the job is
            // dropped.
            executor.execute(new SwitchTask(this, token, type, incomingCall, callDuration, callNumber, date));
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
        }
    }

    /**
     * Returns null when the lookup is cancelled, when no contact matches or when a query throws.
     * callerNameField 0, or any value other than 1 to 4, keeps the display name from the phone
     * lookup. Both cursors are closed in finally, including on the early returns.
     */
    public final ContactResult lookupContact(String incomingNumber, int callerNameField, CancellationSignal cancellation) {
        Context context = this.context;
        String contactName = "";
        String contactId = null;
        Cursor contactsLookupCursor = null;
        Cursor contactNameCursor = null;
        try {
            if (cancellation != null && cancellation.isCanceled())
                return null;

            // The number is URL-encoded before it is appended to the filter URI, so characters
            // such as "+" or "#" do not break the path.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(incomingNumber));
            contactsLookupCursor = context.getContentResolver().query(uri, null, null, null, null, cancellation);

            // Only the first matching contact is used.
            if (contactsLookupCursor != null && contactsLookupCursor.moveToFirst()) {
                contactId = contactsLookupCursor.getString(contactsLookupCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
                contactName = contactsLookupCursor.getString(contactsLookupCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }

            if (contactId != null) {
                // 1 to 4 select a StructuredName column: DATA2 is the given name, DATA5 the middle
                // name, DATA3 the family name and DATA1 the display name.
                if (callerNameField > 0) {
                    if (cancellation != null && cancellation.isCanceled())
                        return null;
                    String whereFilter = ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ?";
                    String[] whereParams = { ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, contactId };
                    contactNameCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, whereFilter, whereParams, null, cancellation);
                    // On a fresh cursor moveToNext moves to the first row, so only the contact's
                    // first structured-name row is read. A missing column gives index -1, and
                    // getString then throws into the catch, so the method returns null even though
                    // the contact was found.
                    if (contactNameCursor != null && contactNameCursor.moveToNext()) {
                        switch (callerNameField) {
                            case 1: // Given name
                                contactName = contactNameCursor.getString(contactNameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DATA2));
                                break;
                            case 2: // Middle name
                                contactName = contactNameCursor.getString(contactNameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DATA5));
                                break;
                            case 3: // Family name
                                contactName = contactNameCursor.getString(contactNameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DATA3));
                                break;
                            case 4: // Display name
                                contactName = contactNameCursor.getString(contactNameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DATA1));
                                break;
                        }
                    }
                }
                // notInContacts is false here because a contact id was found.
                return new ContactResult(this, contactId, contactName, false);
            }
        } catch (Exception ex) {
            ex.getMessage();
            Charset charset = AppUtils2.CHARSET;
        } finally {
            if (contactNameCursor != null)
                contactNameCursor.close();
            if (contactsLookupCursor != null)
                contactsLookupCursor.close();
        }
        return null;
    }

    /** Returns the current ringing state if it is still active, else replaces it with a new ringing state. */
    public final CancellationToken acquireRingingState() {
        // Reuses the current token while it is active and cancelable, so repeated ringing events
        // share one state. Otherwise newCallState installs a fresh token and cancels the old one.
        // newCallState takes lock again, which works because Java monitors are reentrant.
        CancellationToken old;
        CancellationToken fresh;
        synchronized (lock) {
            old = callState.get();
            if (old != null && old.cancelable && old.active) {
                return old;
            }
            fresh = newCallState(true);
        }
        return fresh;
    }

    /** Returns the current idle state if it is still active, else replaces it with a new idle state. */
    public final CancellationToken acquireIdleState() {
        // Mirror of acquireRingingState for the non-cancelable idle token. A ringing token is
        // never reused here, so moving from ringing to idle always creates a new token and cancels
        // the ringing one.
        CancellationToken old;
        CancellationToken fresh;
        synchronized (lock) {
            old = callState.get();
            if (old != null && !old.cancelable && old.active) {
                return old;
            }
            fresh = newCallState(false);
        }
        return fresh;
    }

    public final boolean isActiveCall(CancellationToken token) {
        // A null token skips the state check, so only callStartTime decides.
        return callStartTime > 0 && (token == null || isCurrentState(token));
    }

    public final boolean isCurrentState(CancellationToken token) {
        // A null token always counts as current. Any other token is current only while it is
        // active and still stored in callState.
        return token == null || (token.active && callState.get() == token);
    }

    public final boolean hasActiveCall() {
        return callStartTime > 0 || this.wasRecentlyActive();
    }

    /** Silence ringer.
     * Tries DND first, falls back to ringer mode change. */
    public final void silenceRinger(Context context) {
        // Attempt 1: DND (requires ACCESS_NOTIFICATION_POLICY)
        android.app.NotificationManager nm2 = NotificationService50.instance != null
            ? (android.app.NotificationManager) NotificationService50.instance
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE) : null;
        // Attempt 1 needs the notification service instance and, on API 24 and later, notification
        // policy access. It saves the current filter, blocks all interruptions and returns, so no
        // 90 s restore is posted on this path.
        if (NotificationService50.instance != null
                && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N
                || nm2 != null && nm2.isNotificationPolicyAccessGranted())) {
            android.app.NotificationManager nm = (android.app.NotificationManager)
                context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                previousInterruptionFilter = nm.getCurrentInterruptionFilter();
                dndActive = true;
                nm.setInterruptionFilter(android.app.NotificationManager.INTERRUPTION_FILTER_NONE);
                return;
            }
        }

        // Attempt 2: ringer mode silent (no special permission)
        android.media.AudioManager am = (android.media.AudioManager)
            context.getSystemService(android.content.Context.AUDIO_SERVICE);
        // -1 is stored when there is no AudioManager. The method returns early when this class
        // already muted the ringer or the ringer is already silent, and no restore is scheduled in
        // that case.
        previousRingerMode = am != null ? am.getRingerMode() : -1;
        if (ringerMuted || previousRingerMode == android.media.AudioManager.RINGER_MODE_SILENT) return;
        ringerMuted = true;
        android.media.AudioManager am2 = (android.media.AudioManager)
            context.getSystemService(android.content.Context.AUDIO_SERVICE);
        if(am2 != null){
            try {
                am2.setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT);
            } catch(Throwable e){
                e.printStackTrace();
            }
        }

        // Attempt 3: silenceRinger via ITelephony (API < 29, best effort)
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
                Method m1 = tm.getClass().getDeclaredMethod("getITelephony");
                m1.setAccessible(true);
                Object phone = m1.invoke(tm);
                Method m2 = Class.forName(phone.getClass().getName()).getDeclaredMethod("silenceRinger");
                m2.setAccessible(true);
                m2.invoke(phone);
            } catch (Throwable ignored) {}
        }

        // Restore after 90s
        new Handler(context.getMainLooper()).postDelayed(new RestoreRingerTask(this, context, 0), 90000);
    }

    public final void sendCallNotification(final com.mc.miband1.model.CallNotification appCall, Context context){
        BleScanManager scanManager = BleScanManager.INSTANCE;
        // With Bluetooth off the method returns before taking the wake lock or sending anything.
        if(!BleScanManager.isBluetoothEnabled())
            return;
        UserPreferences ups = UserPreferences.getInstance(context);
        // The wake lock step is skipped when preferences are missing or power mode one is on.
        if (ups != null && !ups.isPowerModeOne()) {
            try {
                if (this.wakeLock != null) {
                    PowerManager manager = (PowerManager) context.getApplicationContext().getSystemService(android.content.Context.POWER_SERVICE);

                    this.wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, CallHandler.class.getCanonicalName());

                    // Set that the reference is not counted so we can force release it.
                    this.wakeLock.setReferenceCounted(false);

                    // Time-out after 6 seconds.
                    this.wakeLock.acquire(6000);
                }
            } catch (Exception ignored) {
                this.wakeLock = null;
            }
        }
        try {
            // shouldNotify is asked with null extras and -1, and only a true result sends the
            // notification intent.
            boolean b = appCall.shouldNotify(context, null, null, null, -1);
            if(b){
                Intent i2 = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                i2.putExtra("app", (Parcelable) appCall);
                AppUtils2.sendIntent(this.context, i2);
            }
        } catch(Exception e ){
            e.toString();
        }

        // ReleaseTask(1) is started on its own thread whether or not anything was sent.
        new Thread(new ReleaseTask(this, 1)).start();
    }

    /** Called when a call ends (endCall path or state listener). */
    public final void onCallEnded(Context context, CancellationToken token) {
        // The state is checked before shouldProcessCall so that a stale token does not use up the
        // 4 s window. It is checked again afterward because the state can change in between. A
        // second end event within 4 s is ignored.
        if (isCurrentState(token)) {
            if (!shouldProcessCall() || !isCurrentState(token)) return;
            UserPreferences.getInstance(context);
            cancelPendingTimeout();
            sendCallBroadcast();
            callStartTime = 0;
            // Only the ringerMuted flag is cleared here. dndActive stays set until restoreRinger,
            // which RestoreRingerTask(1) is expected to trigger 2 s later.
            if(ringerMuted || this.dndActive){
                ringerMuted = false;
                new Handler(context.getMainLooper()).postDelayed(new RestoreRingerTask(this, context, 1), 2000);
            }
        }
    }

    /** Build the call notification for the number and send it to the band. */
    public final boolean saveCallRecord(Context context, String dialedNumber, String numberForCallLog) {
        // Marks recent activity, so for the next 70 s wasRecentlyActive is true. tryAnswerPending
        // and rejectCallWithSms then prefer the notification's PendingIntents.
        this.lastActivityTime = System.currentTimeMillis();
        // multiSim is true whenever DeviceInfo5 reports any status other than status(93).
        boolean multiSim = DeviceInfo5.getInstance().getStatus(context) !=
            DeviceInfo5.status(93);
        UserPreferences ups = UserPreferences.getInstance(context);
        com.mc.miband1.model.IncomingCall incomingCall = ups.getAppCallIncoming();

        com.mc.miband1.model.IncomingCall incomingCall2 = incomingCall;
        // Serialize and deserialize to create a deep copy
        android.os.Parcel p = android.os.Parcel.obtain();
        incomingCall2.writeToParcel(p, 0);
        p.setDataPosition(0);
        incomingCall2 = new com.mc.miband1.model.IncomingCall(p);
        p.recycle();

        incomingCall2.setKnownNumber(false);

        // Custom call configuration
        com.mc.miband1.model.CustomCall customCallConfiguration = ups.findCallToNotify(dialedNumber);
        Context context2 = this.context;

        if(customCallConfiguration != null){
            if(customCallConfiguration.isDisplayNumberEnabled() || customCallConfiguration.isDisplayCallNumberEnabled()){
                incomingCall2.setDisplay3Number(true);
            } else {
                incomingCall2.setDisplay3Number(false);
            }
            if(customCallConfiguration.isDisplayTextEnabled() || customCallConfiguration.isDisplayCallTextEnabled()){
                incomingCall2.setDisplayTextName(true);
            } else {
                incomingCall2.setDisplayTextName(false);
            }

            incomingCall2.setMode(customCallConfiguration.getMode());

            // The number display takes priority over the text display. When neither is on, the
            // whole object is rebuilt from the custom configuration.
            if(incomingCall2.isDisplay3Number()){
                incomingCall2.setVibrateMode(customCallConfiguration.getVibrateMode());
                incomingCall2.setNumber("" + customCallConfiguration.getDisplayNumber());
                incomingCall2.setDisplayNumberEnabled(customCallConfiguration.isDisplayNumberEnabled());
                incomingCall2.setDisplayCallNumberEnabled(customCallConfiguration.isDisplayCallNumberEnabled());
                incomingCall2.setRepeat(customCallConfiguration.getRepeat());
                incomingCall2.setRemindInterval(customCallConfiguration.getRemindInterval(), true);
                incomingCall2.setVibrateNumber(customCallConfiguration.getVibrateNumber());
                incomingCall2.setVibrateDelay(customCallConfiguration.getVibrateDelay(), true);
            } else if(incomingCall2.isDisplayTextName()){
                incomingCall2.setVibrateMode(customCallConfiguration.getVibrateMode());
                incomingCall2.setNumber(customCallConfiguration.getText());
                incomingCall2.setDisplayTextEnabled(customCallConfiguration.isDisplayTextEnabled());
                incomingCall2.setDisplayCallTextEnabled(customCallConfiguration.isDisplayCallTextEnabled());
                incomingCall2.setRepeat(customCallConfiguration.getRepeat());
                incomingCall2.setRemindInterval(customCallConfiguration.getRemindInterval(), true);
                incomingCall2.setVibrateNumber(customCallConfiguration.getVibrateNumber());
                incomingCall2.setVibrateDelay(customCallConfiguration.getVibrateDelay(), true);
            } else {
                incomingCall2 = com.mc.miband1.model.IncomingCall.createFromCustomCall(context2, incomingCall2, customCallConfiguration);
            }

            incomingCall2.enableCustomCall();
            incomingCall2.enableCustomCall();
            incomingCall2.setBandVibration(customCallConfiguration.getBandVibration().clone());

            // The icon is copied only when sleep mode is available. On multi-SIM devices with no
            // icon type set, type 4 with the configuration's package name is used when it has a
            // bitmap.
            if(BandUtils.isSleepModeAvailable(context)){
                incomingCall2.setIconBitmapType(customCallConfiguration.getIconBitmapType());
                incomingCall2.setIconBitmapPath(customCallConfiguration.getIconBitmapPath());
                if(multiSim && incomingCall2.getIconBitmapType() == 0 && customCallConfiguration.getBitmap2(context) != null){
                    incomingCall2.setIconBitmapType(4);
                    incomingCall2.setIconBitmapPath(customCallConfiguration.getPackageNameSafe());
                }
            }
        }

        // These lines run after the custom branch, so the name, number and text set there are
        // replaced by dialedNumber in every case.
        incomingCall2.setName(dialedNumber);
        incomingCall2.setKnownNumber(true);
        incomingCall2.setVoipCall(true);
        incomingCall2.setNumber(dialedNumber);
        incomingCall2.setNotificationText(dialedNumber);
        incomingCall2.setName(dialedNumber);

        // The summary carries numberForCallLog only for the customised or known band sources.
        if(ups.isNotificationCustomizedEverest() || ups.isKnownBandSource()){
            incomingCall2.setNotificationSummaryText(numberForCallLog);
        }

        // The return value reports whether the notification intent was sent.
        boolean b = incomingCall2.shouldNotify(context, null, null, null, -1);

        if(b) {
            Intent i = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
            i.putExtra("app", (Parcelable) incomingCall2);
            AppUtils2.sendIntent(context2, i);
        }
        return b;
    }

    /** Build and post the missed call notification for the given number. */
    public final void handleIncomingCall(Context context, int simIndex, String dialedNumber, CancellationToken token) {
        // The token is checked before the dedup and again after it. Two calls within 4000 ms of
        // each other produce one missed-call alert, and a stale token returns before using up the
        // window.
        if (!isCurrentState(token)) return;
        synchronized (lock) {
            if (System.currentTimeMillis() - lastMissedTime <= CALL_GUARD_MS) return;
            lastMissedTime = System.currentTimeMillis();
        }
        if (!isCurrentState(token)) return;

        // The call is over, so isActiveCall and hasActiveCall become false.
        callStartTime = 0;

        // Clear any pending call notification pending intents
        if (NotificationService50.instance != null) {
            NotificationService50.instance.answerCallIntent = null;
            NotificationService50.instance.rejectCallIntent = null;
        }

        UserPreferences ups = UserPreferences.getInstance(context);
        // For the S4 band source the method returns before the broadcast or any alert.
        if(ups != null && ups.isBandSourceS4()) return;

        cancelPendingTimeout();
        sendCallBroadcast();

        // skipNextCall suppresses exactly one alert and is then reset, unless forceHandle is set.
        if(skipNextCall && !forceHandle){
            skipNextCall = false;
            return;
        }
        // A call ended or rejected within 4 s, or a ringer silenced by this class, means the user
        // acted on the call, so no missed-call alert is sent. Example: lastEndTime 10,000 and now
        // 12,500 gives 2500, which is below 4000, so the alert is suppressed and the ringer
        // restore is posted 2 s later.
        if(ringerMuted || dndActive || System.currentTimeMillis() - lastEndTime < CALL_GUARD_MS){
            ringerMuted = false;
            lastEndTime = 0;
            new Handler(context.getMainLooper())
                .postDelayed(new RestoreRingerTask(this, context, 2), 2000);
            return;
        }

        if(ups == null) return;
        // multiSim is true for any DeviceInfo5 status other than status(109).
        boolean multiSim = DeviceInfo5.getInstance().getStatus(context) !=
            DeviceInfo5.status(109);
        com.mc.miband1.model.MissedCallSettings missedCallSettings = ups.getAppCallMissed();

        // Fall back to the cached number when none is given
        String queryNumber = TextUtils.isEmpty(dialedNumber) ? phoneNumber : dialedNumber;
        // Contact lookup with cancellation
        ContactResult contact = lookupContact(queryNumber, ups.getCallerNameField(), token.signal);
        if (!isCurrentState(token)) return;
        boolean augmentedDisplay = true;
        if (contact != null) {
            // Custom settings here are keyed by the contact id, unlike saveCallRecord, which looks
            // them up by number.
            com.mc.miband1.model.CustomCall customCallConfiguration = (com.mc.miband1.model.CustomCall) ups.getCallsToNotify().get(contact.id);
            if (customCallConfiguration != null) {
                missedCallSettings = com.mc.miband1.model.MissedCallSettings.fromSettings(context, customCallConfiguration);
                if (BandUtils.isSleepModeAvailable(context) && multiSim &&
                                missedCallSettings.getIconBitmapType() == 0 &&
                                customCallConfiguration.getBitmap2(context) != null) {
                    if (!isCurrentState(token)) return;
                    missedCallSettings.setIconBitmapType(4);
                    missedCallSettings.setIconBitmapPath(customCallConfiguration.getPackageNameSafe());
                }
            }

            // augmentedDisplay stays true only when no contact was found. It marks the number as
            // unknown for the two checks below.
            augmentedDisplay = contact.notInContacts;
            if (missedCallSettings.isDisplayTextEnabled() || ups.isSpecialBand() || ups.isKnownBandSource()) {
                missedCallSettings.setNotificationText(contact.name);
            }
        }
        // Number display
        if(missedCallSettings.isDisplayNumberEnabled())
            missedCallSettings.setDisplayNumber(parseLastDigits(queryNumber));

        // With "ignore unknown numbers" on, callers without a contact get no missed-call alert.
        if(missedCallSettings.isIgnoreUnknownNumbers() && augmentedDisplay) {
            Charset charset = AppUtils2.CHARSET;
            return;
        }

        if(missedCallSettings.isDisplayUnknownNumbers() || ups.isSpecialBand()) {
            if(augmentedDisplay)
                missedCallSettings.setNotificationText(queryNumber);
        }

        // On that band family the icon mode 999 is changed to 998.
        if(ups.isBipFamilyBand2() && missedCallSettings.getIconMode2() == 999){
            missedCallSettings.setIconMode2(998);
        }

        if (ups.isSpecialBand() || ups.isKnownBandSource()) {
            missedCallSettings.setDisplayTextEnabled(true);
            missedCallSettings.setDisplayCallTextEnabled(true);
        }

        if (ups.isAnyBandFeatureOrPaSupported()) {
            missedCallSettings.setDisplayCustomTextEnabled(true);
            missedCallSettings.setDisplayText(context.getString(R.string.app_missed_call));
        }

        // An empty text is replaced with "-", so the alert never carries blank text.
        if (missedCallSettings.getText().isEmpty()) {
            missedCallSettings.setNotificationText("-");
        }
        // Example: simIndex 1 gives the SIM label followed by "2 - " and the text, because slot
        // indexes are shown counting from 1.
        if(ups.getAppCallIncoming().isMultipleSim() && ups.getAppCallIncoming().isShowSimIndex() && multiSim){
            missedCallSettings.setNotificationText(context.getString(R.string.call_key_sim) + (simIndex+1) + " - " + missedCallSettings.getText());
        }
        if (!isCurrentState(token)) return;
        Handler handler = new Handler(Looper.getMainLooper());
        // The alert goes out 2500 ms later on special bands and 1000 ms later otherwise.
        // DispatchTask gets the token so it can drop the alert if the state changes in the
        // meantime.
        handler.postDelayed(new DispatchTask(this, token, missedCallSettings, context, queryNumber, 9), ups.isSpecialBand() ? 2500 : 1000);
    }

    /** Notify a missed call for the given number. */
    public final boolean handleMissedCall(Context context, String incomingNumber) {
        // Clearing lastActivityTime makes wasRecentlyActive false right away, so notification
        // answer and reject actions are no longer preferred.
        this.lastActivityTime = 0;
        UserPreferences ups = UserPreferences.getInstance(this.context);

        if(ups.isKnownBandSource()){
            if(NotificationService50.instance != null) NotificationService50.instance.cancelCallNotification(null);
        }

        // Same suppression rule as in handleIncomingCall, except that this path posts
        // ReleaseTask(0) after 2 s instead of RestoreRingerTask.
        if(ringerMuted || dndActive || System.currentTimeMillis() - lastEndTime < CALL_GUARD_MS){
            ringerMuted = false;
            lastEndTime = 0;
            new Handler(this.context.getMainLooper()).postDelayed(new ReleaseTask(this, 0), 2000);
            return false;
        }
        // multiSim is true for any DeviceInfo5 status other than status(78).
        boolean multiSim = DeviceInfo5.getInstance().getStatus(
                context) != DeviceInfo5.status(78);

        com.mc.miband1.model.MissedCallSettings missedCallSettings = ups.getAppCallMissed();

        com.mc.miband1.model.CustomCall customCallConfiguration = ups.findCallToNotify(incomingNumber);
        if(customCallConfiguration != null){
            missedCallSettings = com.mc.miband1.model.MissedCallSettings.fromSettings(this.context, customCallConfiguration);
            if(BandUtils.isSleepModeAvailable(context)) if(multiSim){
                if(missedCallSettings.getIconBitmapType() == 0){
                    if(customCallConfiguration.getBitmap2(context) != null){
                        missedCallSettings.setIconBitmapType(4);
                        missedCallSettings.setIconBitmapPath(customCallConfiguration.getPackageNameSafe());
                    }
                }
            }
        }

        if(missedCallSettings.isDisplayTextEnabled() || ups.isSpecialBand()) missedCallSettings.setNotificationText(incomingNumber);

        if(missedCallSettings.isDisplayNumberEnabled())
            missedCallSettings.setDisplayNumber(parseLastDigits(incomingNumber));

        // After the conditional assignment above, the notification text is set to the incoming
        // number in every case.
        missedCallSettings.setNotificationText(incomingNumber);

        if(ups.isBipFamilyBand2() && missedCallSettings.getIconMode2() == 999){
            missedCallSettings.setIconMode2(998);
        }

        if(ups.isSpecialBand()){
            missedCallSettings.setDisplayTextEnabled(true);
            missedCallSettings.setDisplayCallTextEnabled(true);
        }

        // Notifier.trigger and the delayed posting run only when shouldNotify allows it, and the
        // same result is returned.
        boolean b = missedCallSettings.shouldNotify(context, null, null, null, -1);

        if(b){
            Notifier.trigger(this.context);
            Handler handler = new Handler(Looper.getMainLooper());
            // The delay is 2500 ms on special bands and 1000 ms otherwise, as in
            // handleIncomingCall.
            handler.postDelayed(new TaskRunnable12(this, missedCallSettings, incomingNumber), ups.isSpecialBand() ? 2500 : 1000);
        }
        return b;
    }

    /** Reject call and optionally send SMS. Tries notification action if available. */
    public final void rejectCallWithSms(final Context context, boolean sendSms) {
        NotificationService50 service = NotificationService50.instance;
        // Within 70 s of saveCallRecord the notification's reject action is used. If it is sent,
        // lastEndTime is recorded. If it throws, endCall runs instead. Either way the method
        // returns without sending an SMS, and the intent is cleared so it is used once.
        if (wasRecentlyActive() && service != null && service.rejectCallIntent != null) {
            try {
                service.rejectCallIntent.send();
                lastEndTime = System.currentTimeMillis();
            } catch (Exception e) {
                endCall(context);
            }
            service.rejectCallIntent = null;
            return;
        }
        endCall(context);
        // The SMS goes to phoneNumber and is sent only when both the number and the configured
        // message are non-empty.
        if (sendSms) {
            UserPreferences ups = UserPreferences.getInstance(context);
            if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(ups.getButtonCallHangupSMSMessage())) {
                SmsManager.getDefault().sendTextMessage(phoneNumber, null, ups.getButtonCallHangupSMSMessage(), null, null);
            }
        }
    }

    /** Hang up call. Tries TelecomManager.endCall(), a media button broadcast, then ITelephony via reflection. */
    public final void endCall(Context context) {
        // lastEndTime is set first, so a missed-call event arriving within 4 s is treated as a
        // rejected call and no alert is sent.
        lastEndTime = System.currentTimeMillis();
        boolean ended = false;
        // API 26+ TelecomManager.endCall()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later with ANSWER_PHONE_CALLS. Only this path sets ended. Its exceptions
            // are ignored.
            try {
                TelecomManager tm = (TelecomManager) context.getSystemService(android.content.Context.TELECOM_SERVICE);
                if(tm != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED){
                    tm.endCall();
                    ended = true;
                }
            } catch (Exception e){
            }
        }
        // A media button key down is broadcast on every call, whether or not TelecomManager ended
        // the call.
        try {
            Intent intentEnd = new Intent(Intent.ACTION_MEDIA_BUTTON);
            intentEnd.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, CALL_HANGUP_KEYCODE));
            context.sendOrderedBroadcast(intentEnd, "android.permission.CALL_PRIVILEGED");
        } catch (Exception ignored) { }
        try {
            // Blocks the calling thread for 400 ms before the reflection attempts.
            Thread.sleep(400);
        } catch (InterruptedException ignored) {
        }
        // reflection: ServiceManager -> ITelephony (bind)
        boolean failed = false;
        // Hidden API path through ServiceManager and ITelephony. An Error thrown here leaves
        // failed false, so the silenceRinger fallback below is then skipped.
        try {
            Class<?> c = Class.forName("com.android.internal.telephony.ITelephony");
            Class<?> cStub = c.getClasses()[0];
            Class<?> c1 = Class.forName("android.os.ServiceManager");
            Class<?> c2 = Class.forName("android.os.ServiceManagerNative");
            Method m1 = c1.getMethod("getService", String.class);
            Method m2 = c2.getMethod("asInterface", IBinder.class);
            Binder fakeBinder = new Binder();
            fakeBinder.attachInterface(null, "fake");
            IBinder b = (IBinder) m1.invoke(m2.invoke(null, fakeBinder), "phone");
            Method mAsInterface = cStub.getMethod("asInterface", IBinder.class);
            Object iTelephonyInterface = mAsInterface.invoke(null, b);
            Method m4 = c.getMethod("endCall");
            m4.invoke(iTelephonyInterface);
        } catch (Error e){
        } catch (Exception e){
            // exception, try the other method
            failed = true;
        }

        // getITelephony
        boolean getITelephonyFailed = false;
        try {
            // From API 29 this path is skipped by throwing into the catch, which marks it as
            // failed.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
                throw new Exception("Q");
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
            Method m = tm.getClass().getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            Object telephonyService = m.invoke(tm);
            Method m2 = Class.forName(telephonyService.getClass().getName())
                    .getDeclaredMethod("endCall");
            m2.setAccessible(true);
            m2.invoke(telephonyService);
        } catch (Exception e){
            getITelephonyFailed = true;
        } catch (Throwable ignored){
        }

        // silenceRinger fallback when every hang-up method failed
        if(failed && getITelephonyFailed && !ended){
            silenceRinger(context);
        }
        // The action is sent after every hang-up attempt, whatever the outcome.
        AppUtils2.sendAction(context, "3274c811-0477-444d-be23-e8e7dae06ec4");
    }
    /** Cancel previous state, create and return a new one. */
    public final CancellationToken newCallState(boolean cancelable) {
        // The token is created outside the lock, and the old one is cancelled after the lock is
        // released. The old token becomes inactive, so isCurrentState returns false for it, and
        // its signal cancels any contact query that uses it.
        CancellationToken fresh = new CancellationToken(cancelable);
        CancellationToken old;
        synchronized (lock) {
            old = callState.getAndSet(fresh);
        }
        if (old != null) {
            old.active = false;
            old.signal.cancel();
        }
        return fresh;
    }

    /** Restore ringer to saved state. Tries DND first, falls back to ringer mode. */
    public final void restoreRinger(Context context) {
        // The DND path runs only while the notification service instance exists and policy access
        // is granted on API 24 and later. It restores the saved filter when one is saved, clears
        // the DND state and returns without touching the ringer mode.
        if(dndActive){
            NotificationService50 s = NotificationService50.instance;
            if(s != null){
                android.app.NotificationManager nm = (android.app.NotificationManager)
                    s.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N
                        || nm != null && nm.isNotificationPolicyAccessGranted()) {
                    nm = (android.app.NotificationManager)
                        context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
                    if (nm != null) {
                        if(previousInterruptionFilter != 0){
                            nm.setInterruptionFilter(previousInterruptionFilter);
                        }
                        previousInterruptionFilter = 0;
                        dndActive = false;
                        return;
                    }
                }
            }
        }

        // -4000 means silenceRinger saved no ringer mode, so the ringer is left as it is.
        // Exceptions from setRingerMode are logged.
        if(previousRingerMode != -4000){
            android.media.AudioManager am = (android.media.AudioManager)
                context.getSystemService(android.content.Context.AUDIO_SERVICE);
            if(am != null){
                try {
                    am.setRingerMode(previousRingerMode);
                } catch(Throwable e){
                    e.printStackTrace();
                }
            }
        }
        // The sentinel is reset even when no AudioManager was available, so a later restore does
        // nothing until silenceRinger saves a mode again.
        previousRingerMode = -4000;
    }

}
