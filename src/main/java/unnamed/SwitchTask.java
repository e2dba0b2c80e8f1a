/*
 * A Runnable that carries one call event to a CallHandler and acts on it only while its
 * CancellationToken is active. Action 0 restores the ringer when needed and may pass the call on
 * to the handler. Action 1 builds an incoming-call notification from the user's preferences and a
 * contact lookup, then posts it at once or after a spam-filter delay. Action 2 reports the end of
 * the call. Action 1 rechecks manager.isCurrentState(request) between its steps and stops as soon
 * as that is false, and it writes shared handler fields such as lastRingTime, lastNumber and
 * pendingTimeout.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.CustomCall;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.UserPreferences;

import java.nio.charset.Charset;
import java.util.Date;

public final class SwitchTask implements Runnable {

    public final CancellationToken request;
    public final CallHandler manager;
    /**
     * Selects the branch of run: 0, 1 or 2. Other values do nothing.
     */
    public final int action;
    public final boolean notify;
    /**
     * Used as slot + 1 in the SIM label, so slot 0 shows as 1.
     */
    public final int slot;
    /**
     * The phone number, used for the contact lookup, the repeated-ring window and the notification
     * text.
     */
    public final String key;

    public SwitchTask(CallHandler manager, CancellationToken request, int action, boolean notify, int slot, String key, Date date) {
        this.request = request;
        this.action = action;
        this.notify = notify;
        this.slot = slot;
        this.key = key;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // An inactive request makes the whole task do nothing, whatever the action.
        if (request.active) {
            switch (action) {
                case 0 :
                    // The ringer is restored when do-not-disturb is active. When only ringerMuted
                    // is set, it is restored only if the current ringer mode differs from
                    // previousRingerMode.
                    if (manager.ringerMuted || manager.dndActive) {
                        if (!manager.dndActive) {
                            AudioManager audioManager = (AudioManager) manager.context
                                    .getSystemService(Context.AUDIO_SERVICE);
                            // Without an AudioManager the mode is -1, so the ringer is restored
                            // unless previousRingerMode is also -1.
                            int currentMode = audioManager != null
                                    ? audioManager.getRingerMode()
                                    : -1;
                            if (currentMode != manager.previousRingerMode) {
                                manager.restoreRinger(manager.context);
                                manager.ringerMuted = false;
                            }
                        } else {
                            manager.restoreRinger(manager.context);
                            manager.ringerMuted = false;
                        }
                    }

                    if (notify) {
                        manager.handleIncomingCall(manager.context, slot, key, request);
                    }
                    return;
                case 1 : {
                    Context context = manager.context;
                    if (!manager.isCurrentState(request)) {
                        return;
                    }
                    // Ignore repeated ring events for the same number within a short window
                    synchronized (manager.lock) {
                        boolean sameNumber = key != null && key.equals(manager.lastNumber);
                        // The window is 8000 ms for the same number and 4000 ms for a different
                        // one. With the last ring at t, a ring at t+5000 is dropped for the same
                        // number and goes on for a new number.
                        if (System.currentTimeMillis() - manager.lastRingTime <= (sameNumber ? 8000L : 4000L)) {
                            return;
                        }
                        // The check and this write happen under one lock, so two tasks on that
                        // lock cannot both pass the window.
                        manager.lastRingTime = new Date().getTime();
                    }
                    if (!manager.isCurrentState(request)) {
                        return;
                    }
                    // Resets the handler's per-call state and cancels any alert still waiting from
                    // an earlier call, before any of the early returns below.
                    manager.callStartTime = System.currentTimeMillis();
                    manager.forceHandle = false;
                    manager.delayed = false;
                    manager.cancelPendingTimeout();
                    UserPreferences preferences = UserPreferences.getInstance(context);
                    if (preferences == null || preferences.getAppCallIncoming() == null) {
                        return;
                    }
                    // Uses the live connection flag when a BLEManager exists, otherwise asks
                    // BandLink.
                    boolean connected = BLEManager.instance != null
                            ? BLEManager.instance.connected
                            : BandLink.isConnected(context);
                    if (preferences.isCallNotificationDisabled() || preferences.isDoNotDisturb()
                            || (preferences.isOnlyWhenConnected() && !connected)) {
                        return;
                    }
                    // delayed decides at the end whether the alert is posted after a wait or at
                    // once.
                    manager.delayed = preferences.getAppCallIncoming().isWaitSpamCallFilter();
                    // extendedFeatures is true unless the level equals levelOf(86). It gates
                    // custom vibration and the SIM label.
                    boolean extendedFeatures = FeatureChecker.getInstance().getLevel(context) != FeatureChecker.levelOf(86);
                    // Work on a copy of the configured call settings
                    IncomingCall template = preferences.getAppCallIncoming();
                    Parcel parcel = Parcel.obtain();
                    template.writeToParcel(parcel, 0);
                    // The read position must return to 0 after writing, or the constructor would
                    // start reading at the end of the data.
                    parcel.setDataPosition(0);
                    IncomingCall call = new IncomingCall(parcel);
                    parcel.recycle();
                    call.setKnownNumber(false);
                    // The result is used only after the state is checked again below.
                    ContactResult match = manager.lookupContact(key, preferences.getContactLookupMode(), request.signal);
                    if (!manager.isCurrentState(request)) {
                        return;
                    }
                    if (match != null) {
                        // Contact settings override the copy only when callsToNotify has an entry
                        // for match.id. Otherwise only the name and the known-number flag change.
                        CustomCall contact = (CustomCall) preferences.getCallsToNotify().get(match.id);
                        if (contact != null) {
                            // Either number flag turns number display on, and either text flag
                            // turns name display on.
                            if (!contact.isDisplayNumberEnabled() && !contact.isDisplayCallNumberEnabled()) {
                                call.setDisplay3Number(false);
                            } else {
                                call.setDisplay3Number(true);
                            }
                            if (!contact.isDisplayTextEnabled() && !contact.isDisplayCallTextEnabled()) {
                                call.setDisplayTextName(false);
                            } else {
                                call.setDisplayTextName(true);
                            }
                            call.setMode(contact.getMode());
                            if (extendedFeatures) {
                                call.setBandVibration(contact.getBandVibration().clone());
                                call.getBandVibration().normalize();
                            }
                            call.enableCustomCall();
                            call.setIconMode2Only(contact.getIconMode2());
                            // Number display takes precedence over text display. When neither is
                            // on, createFromCustomCall returns a call that replaces the copy.
                            if (call.isDisplay3Number()) {
                                call.setVibrateMode(contact.getVibrateMode());
                                call.setNumber("" + contact.getDisplayNumber());
                                call.setDisplayNumberEnabled(contact.isDisplayNumberEnabled());
                                call.setDisplayCallNumberEnabled(contact.isDisplayCallNumberEnabled());
                                call.setRepeat(contact.getRepeat());
                                call.setRemindInterval(contact.getRemindInterval(), true);
                                call.setVibrateNumber(contact.getVibrateNumber());
                                call.setVibrateDelay(contact.getVibrateDelay(), true);
                            } else if (call.isDisplayTextName()) {
                                if (BandLink.supportsSecondaryIcon(preferences)) {
                                    call.setIconMode3(contact.getIconMode3());
                                }
                                call.setVibrateMode(contact.getVibrateMode());
                                call.setNumber(contact.getText());
                                call.setDisplayTextEnabled(contact.isDisplayTextEnabled());
                                call.setDisplayCallTextEnabled(contact.isDisplayCallTextEnabled());
                                call.setRepeat(contact.getRepeat());
                                call.setRemindInterval(contact.getRemindInterval(), true);
                                call.setVibrateNumber(contact.getVibrateNumber());
                                call.setVibrateDelay(contact.getVibrateDelay(), true);
                            } else {
                                call = IncomingCall.createFromCustomCall(context, call, contact);
                            }
                        }
                        call.setName(match.name);
                        call.setKnownNumber(true);
                    }
                    if (!manager.isCurrentState(request)) {
                        return;
                    }
                    // Set after the contact fields, so key replaces any number or text written
                    // from the contact.
                    call.setNumber(key);
                    // Unknown numbers stop here when the settings ignore them, leaving lastNumber
                    // unchanged.
                    if (call.isIgnoreUnknownNumbers() && !call.isKnownNumber()) {
                        Charset charset = AppUtils2.CHARSET;
                        return;
                    }
                    // An unknown number that is still shown uses the number itself as both text
                    // and name.
                    if (call.isDisplayUnknownNumbers() && !call.isKnownNumber()) {
                        call.setNotificationText(key);
                        call.setName(key);
                    }
                    call.setPreview(false);
                    // For example, slot 1 gives the call_key_sim text, then 2, " - " and the
                    // display name.
                    if (preferences.getAppCallIncoming().isMultipleSim() && preferences.getAppCallIncoming().isShowSimIndex()
                            && extendedFeatures) {
                        call.setName(context.getString(R.string.call_key_sim) + (slot + 1) + " - " + call.getDisplayName());
                    }
                    // lastNumber sets which ring on the next event gets the 8000 ms same-number
                    // window.
                    manager.lastNumber = key;
                    if (manager.delayed) {
                        // The start time is read into a local now and handed to the delayed task
                        // with this call's value.
                        long startTime = manager.callStartTime;
                        // The alert is kept in pendingTimeout. The delay is seconds × 1000L in long
                        // arithmetic, so 3 gives 3000 ms.
                        DelayedBroadcastTask alert = manager.pendingTimeout = new DelayedBroadcastTask(manager, startTime, request, call, context, key);
                        new Handler(context.getMainLooper())
                                .postDelayed(alert, preferences.getAppCallIncoming().getWaitSpamCallFilterSeconds() * 1000L);
                        return;
                    }
                    // The state is checked once more before the call is posted to the main looper
                    // with 8 as the final argument.
                    if (manager.isCurrentState(request)) {
                        new Handler(Looper.getMainLooper()).post(new DispatchTask(manager, request, call, context, key, 8));
                    }
                    return;
                }
                case 2 :
                    new Date();
                    // Action 2 passes the end of the call to onCallEnded with the same request.
                    manager.onCallEnded(manager.context, request);
                    return;
                default :
                    return;
            }
        }
    }
}
